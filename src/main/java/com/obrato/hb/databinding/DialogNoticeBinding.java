/*
 * Wraps a layout with a ConstraintLayout root, exposing a vertical guideline, an image, a nested
 * container, two TextViews and a RadiusTextView. The inflate overloads produce the view tree and
 * call bind. bind resolves the six children in order and returns a binding only when each exists.
 * If one is missing, its resource name goes into a NullPointerException and no binding is
 * returned.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper that other views in the ConstraintLayout constrain against; it
   * is bound like any other child.
   */
  @NonNull
  public final Guideline guideLineV;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as RadiusTextView, so the view with this id must be of that class or a subclass; the
   * generic lookup returns it as that type.
   */
  @NonNull
  public final RadiusTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineV,
      @NonNull ImageView iv, @NonNull ConstraintLayout topCl, @NonNull TextView tvDesc,
      @NonNull RadiusTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLineV = guideLineV;
    this.iv = iv;
    this.topCl = topCl;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates layout params for the parent but leaves attaching to the flag; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.IIlI丨I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break from any check leaves it naming the missing
      // child. For example, a missing tvOk reports tvOk's id, and tvTitle is never looked up.
      id = R.id.I1丨II;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.丨丨Ii;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.i丨LIi;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.丨IllIil;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.IIililL;
      RadiusTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.l丨丨Li;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // lookups succeed.
      return new DialogNoticeBinding((ConstraintLayout) rootView, guideLineV, iv, topCl, tvDesc,
          tvOk, tvTitle);
    }
    // Looks up the resource name for the id left by the failed lookup and adds it to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
