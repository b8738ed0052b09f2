/*
 * Gives typed access to the views of the act_login_review layout, so callers use fields instead of
 * repeated id lookups. Both inflate methods build the view tree and pass its root to bind; bind
 * can also be called on a tree inflated elsewhere. bind looks up each required child by id, in
 * field order. It either returns a binding holding all eight views or throws, naming the first id
 * it could not find.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActLoginReviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final EditText mimaEt;

  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final RadiusTextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final EditText zhanghaoEt;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ActLoginReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull TextView ivLogo, @NonNull EditText mimaEt, @NonNull LinearLayout topll,
      @NonNull RadiusTextView tvLogin, @NonNull TextView tvPrivacy, @NonNull LinearLayout wxLl,
      @NonNull EditText zhanghaoEt) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.mimaEt = mimaEt;
    this.topll = topll;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.wxLl = wxLl;
    this.zhanghaoEt = zhanghaoEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's own root, not parent, while
    // parent still supplies layout params. The root is then added by hand when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_login_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return inside it runs
    // only when all eight lookups succeed. For example, if ivChecked is found but ivLogo is not,
    // id holds R.id.ivLogo at the break, and the message names that id.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mimaEt;
      EditText mimaEt = ViewBindings.findChildViewById(rootView, id);
      if (mimaEt == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = ViewBindings.findChildViewById(rootView, id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RadiusTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.wxLl;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.zhanghaoEt;
      EditText zhanghaoEt = ViewBindings.findChildViewById(rootView, id);
      if (zhanghaoEt == null) {
        break missingId;
      }

      return new ActLoginReviewBinding((ConstraintLayout) rootView, ivChecked, ivLogo, mimaEt,
          topll, tvLogin, tvPrivacy, wxLl, zhanghaoEt);
    }
    // Resolves the last recorded id to its resource name and appends it to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
