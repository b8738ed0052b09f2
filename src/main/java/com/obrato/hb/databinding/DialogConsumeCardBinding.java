/*
 * Wraps a small layout with a ConstraintLayout root, exposing two TextViews and one ImageView. The
 * inflate overloads create the view and pass it to bind, which resolves the three children in
 * order. bind fails with a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class DialogConsumeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final TextView shadowIv;

  /**
   * Reached only from bind, after all three children have been found.
   */
  private DialogConsumeCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeTv,
      @NonNull ImageView confirm, @NonNull TextView shadowIv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.confirm = confirm;
    this.shadowIv = shadowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsumeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching; attaching happens only when the flag is true,
    // and then a non-null parent is required.
    View root = inflater.inflate(R.layout.i丨l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction. id keeps the failing lookup's
    // value for the message below.
    missingId: {
      id = R.id.lI;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.i丨丨丨l;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.L1Il丨l;
      TextView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogConsumeCardBinding((ConstraintLayout) rootView, closeTv, confirm, shadowIv);
    }
    // Converts the missing id to its resource name so the thrown message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
