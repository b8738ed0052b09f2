/*
 * Holds typed references to the views of the activity_error layout. Its fields, view types and
 * lookup order match the collect binding exactly, but it inflates a different layout resource.
 * inflate creates the tree and hands its root to bind, which finds the eight required children by
 * id. bind returns a full binding, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ChoiceQuestionView;

public final class ActivityErrorBinding implements ViewBinding {
  /**
   * Layout root. bind requires it to be a ConstraintLayout and casts without checking, so any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final LinearLayout questionLl;

  @NonNull
  public final ChoiceQuestionView questionView;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once all eight views are known to be non-null.
   */
  private ActivityErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomLl, @NonNull TextView deleteTv, @NonNull LinearLayout noDataLL,
      @NonNull LinearLayout questionLl, @NonNull ChoiceQuestionView questionView,
      @NonNull TextView selectSubTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLl = bottomLl;
    this.deleteTv = deleteTv;
    this.noDataLL = noDataLL;
    this.questionLl = questionLl;
    this.questionView = questionView;
    this.selectSubTv = selectSubTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root rather than parent, while
    // still using parent for layout params. Attaching is done separately below, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, and any null result breaks out past the return.
    // For example, with back, bottomLl, deleteTv, noDataLL and questionLl present but questionView
    // absent, id is R.id.questionView when control reaches the throw.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.noDataLL;
      LinearLayout noDataLL = ViewBindings.findChildViewById(rootView, id);
      if (noDataLL == null) {
        break missingId;
      }

      id = R.id.questionLl;
      LinearLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      id = R.id.questionView;
      ChoiceQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.selectSubTv;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityErrorBinding((ConstraintLayout) rootView, back, bottomLl, deleteTv,
          noDataLL, questionLl, questionView, selectSubTv, title);
    }
    // Builds the exception message from the decoded prefix and the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
