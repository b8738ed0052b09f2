/*
 * Binds the online-practice screen's layout, which has a title bar, a question view, counters and
 * a bottom bar, to eleven typed fields. inflate creates the tree from a layout resource and
 * delegates to bind. bind resolves each child by id in field order and stops at the first one that
 * is absent. On success the private constructor stores every view once, and the ConstraintLayout
 * root is exposed through getRoot. On failure a NullPointerException names the missing resource.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ChoiceQuestionView;
import com.obrato.widget.StatusBarHolder;

public final class ActivityOnlinePracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView analyseTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView correctNumTv;

  @NonNull
  public final TextView errortNumTv;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ChoiceQuestionView questionView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView totalTv;

  private ActivityOnlinePracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView analyseTv, @NonNull ImageView back, @NonNull LinearLayout bottomLl,
      @NonNull TextView collectTv, @NonNull TextView correctNumTv, @NonNull TextView errortNumTv,
      @NonNull StatusBarHolder holder, @NonNull ChoiceQuestionView questionView,
      @NonNull TextView title, @NonNull FrameLayout titleBar, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.analyseTv = analyseTv;
    this.back = back;
    this.bottomLl = bottomLl;
    this.collectTv = collectTv;
    this.correctNumTv = correctNumTv;
    this.errortNumTv = errortNumTv;
    this.holder = holder;
    this.questionView = questionView;
    this.title = title;
    this.titleBar = titleBar;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if given, only shapes layout params. Attachment
    // happens below, which guarantees that bind works on the layout's root and not on the parent.
    View root = inflater.inflate(R.layout.丨i, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePracticeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. After a break, it identifies exactly which of the eleven views
    // was missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and each null result jumps straight to the error path.
      // Views after the first missing one are never searched.
      id = R.id.li;
      RadiusTextView analyseTv = ViewBindings.findChildViewById(rootView, id);
      if (analyseTv == null) {
        break missingId;
      }

      id = R.id.丨LIIILIi;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.丨l丨Lili;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.lIiL;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.il;
      TextView correctNumTv = ViewBindings.findChildViewById(rootView, id);
      if (correctNumTv == null) {
        break missingId;
      }

      id = R.id.ILIiIiL丨l;
      TextView errortNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errortNumTv == null) {
        break missingId;
      }

      id = R.id.l11;
      // The lookup is generic, so the result is typed by the variable it is assigned to. A view
      // with this id but of another class fails with ClassCastException rather than with the
      // missing-id error.
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.i1;
      // This id is also resolved for questionView in the practice-test and search-result bindings.
      // Each layout supplies its own view under it.
      ChoiceQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Lli丨;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ILlil;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // All eleven views were found. The root must be a ConstraintLayout, or this cast throws.
      return new ActivityOnlinePracticeBinding((ConstraintLayout) rootView, analyseTv, back,
          bottomLl, collectTv, correctNumTv, errortNumTv, holder, questionView, title, titleBar,
          totalTv);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to a
    // decoded prefix as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
