/*
 * Holds the seven views of the hb_dialog_wanliu layout. inflate inflates it unattached and passes
 * the root to bind, which looks the views up one by one and builds the binding only when all of
 * them are present. A missing view ends the labeled block early, and bind then throws, naming that
 * view's resource.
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

/**
 * Binding of hb_dialog_wanliu: the texts doubleTv, fenTv, miaoTv, quitTv and shiTv and the images
 * ivLight and shadowIv, under a ConstraintLayout root.
 */
public final class HbDialogWanliuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doubleTv;

  @NonNull
  public final TextView fenTv;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView miaoTv;

  @NonNull
  public final TextView quitTv;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final TextView shiTv;

  private HbDialogWanliuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doubleTv,
      @NonNull TextView fenTv,
      @NonNull ImageView ivLight,
      @NonNull TextView miaoTv,
      @NonNull TextView quitTv,
      @NonNull ImageView shadowIv,
      @NonNull TextView shiTv) {
    this.rootView = rootView;
    this.doubleTv = doubleTv;
    this.fenTv = fenTv;
    this.ivLight = ivLight;
    this.miaoTv = miaoTv;
    this.quitTv = quitTv;
    this.shadowIv = shadowIv;
    this.shiTv = shiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbDialogWanliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogWanliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, so the binding's root is the layout's own root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.hb_dialog_wanliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogWanliuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of the block, id still
    // holds the id that was not found.
    missingId: {
      id = R.id.double_tv;
      TextView doubleTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTv == null) {
        break missingId;
      }

      id = R.id.fen_tv;
      TextView fenTv = ViewBindings.findChildViewById(rootView, id);
      if (fenTv == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.miao_tv;
      TextView miaoTv = ViewBindings.findChildViewById(rootView, id);
      if (miaoTv == null) {
        break missingId;
      }

      id = R.id.quit_tv;
      TextView quitTv = ViewBindings.findChildViewById(rootView, id);
      if (quitTv == null) {
        break missingId;
      }

      id = R.id.shadow_iv;
      ImageView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.shi_tv;
      TextView shiTv = ViewBindings.findChildViewById(rootView, id);
      if (shiTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new HbDialogWanliuBinding((ConstraintLayout) rootView, doubleTv, fenTv, ivLight, miaoTv, quitTv, shadowIv, shiTv);
    }
    // getResourceName turns the int id into its full package:type/entry name, and the exception
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
