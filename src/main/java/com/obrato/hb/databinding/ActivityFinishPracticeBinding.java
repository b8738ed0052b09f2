/*
 * Binds the finish-practice layout to typed fields. inflate builds the view tree from a layout
 * resource and passes its root to bind. bind looks up five child views by id and either returns a
 * binding that holds them or throws when one is absent. bind casts the root to ConstraintLayout.
 * Every field is set once in the private constructor, so instances come only from inflate or bind.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.CircleProgress;

public final class ActivityFinishPracticeBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView checkTv;

  @NonNull
  public final RadiusTextView nextTv;

  @NonNull
  public final TextView proTV;

  @NonNull
  public final CircleProgress progress;

  @NonNull
  public final TextView resultTv;

  private ActivityFinishPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView checkTv, @NonNull RadiusTextView nextTv, @NonNull TextView proTV,
      @NonNull CircleProgress progress, @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.nextTv = nextTv;
    this.proTV = proTV;
    this.progress = progress;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params. The view is
    // added by hand below, and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.I丨, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishPracticeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found. For example, if checkTv is found but nextTv is not, id still holds nextTv's id
    // when the error is built.
    int id;
    missingId: {
      id = R.id.丨lLlLi;
      RadiusTextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.L丨lii;
      RadiusTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.l丨l丨;
      TextView proTV = ViewBindings.findChildViewById(rootView, id);
      if (proTV == null) {
        break missingId;
      }

      id = R.id.ILI丨l丨iL;
      CircleProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.LLiI;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityFinishPracticeBinding((ConstraintLayout) rootView, checkTv, nextTv,
          proTV, progress, resultTv);
    }
    // Turns the failing id into its full resource name and throws that name, appended to a decoded
    // prefix, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
