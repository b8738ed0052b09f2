/*
 * Binds the login layout R.layout.丨LIIILIi to its two image views, a RadiusTextView and a TextView
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves
 * each child by id in turn. bind throws as soon as one is missing, so a returned binding never
 * holds null views.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class HbActLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as RadiusTextView, so the layout must declare that class at this id. The value from
   * ViewBindings.findChildViewById is cast to the local's type, so a different view type fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final RadiusTextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  private HbActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivLogo, @NonNull RadiusTextView tvLogin, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachToParent can be applied explicitly below. A true flag
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.丨LIIILIi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null leaves this block with id naming that view.
    missingId: {
      id = R.id.l丨丨丨LilI丨;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.丨ilI丨I1;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.I1i;
      RadiusTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.liLi;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new HbActLoginBinding((ConstraintLayout) rootView, ivChecked, ivLogo, tvLogin,
          tvPrivacy);
    }
    // Builds the error message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
