/*
 * Binds the dialog_share layout to typed fields: close and title images, text views for
 * descriptions and tips, three RadiusTextView buttons, several ConstraintLayout sections and an
 * included loading layout. inflate creates the tree and calls bind, which resolves all nineteen
 * children by id in a fixed order. If one is absent, bind throws with that id's name; if all are
 * present, it hands them to the private constructor. The loading child is not kept as a raw view
 * but wrapped in a VmActionLoadingBinding, so callers reach that included layout's own views
 * through a nested binding.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descTv;

  /**
   * Holds the nested binding made from the child with id loading, not the view itself; the
   * included layout's root is reached through this binding.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ConstraintLayout newXjTixianLl;

  @NonNull
  public final ConstraintLayout shareLl;

  @NonNull
  public final TextView shareSyTv;

  @NonNull
  public final ImageView tcLeftIv;

  @NonNull
  public final ImageView tcLeftIv1;

  @NonNull
  public final ImageView tcLeftIv2;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final RadiusTextView tixianVideoIv;

  @NonNull
  public final RadiusTextView tixianVideoIv2;

  @NonNull
  public final RadiusTextView tixianVideoIv3;

  @NonNull
  public final TextView tvExtraDesc;

  @NonNull
  public final TextView tvExtraDesc1;

  @NonNull
  public final TextView tvExtraDesc2;

  /**
   * Holds the child ConstraintLayout with id view, not the dialog root; the root is reachable only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final ConstraintLayout vipLl;

  /**
   * Parameters follow the same order bind looks the children up; the constructor only assigns, so
   * every presence check has already happened in bind.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView descTv, @NonNull VmActionLoadingBinding loading,
      @NonNull ConstraintLayout newXjTixianLl, @NonNull ConstraintLayout shareLl,
      @NonNull TextView shareSyTv, @NonNull ImageView tcLeftIv, @NonNull ImageView tcLeftIv1,
      @NonNull ImageView tcLeftIv2, @NonNull TextView tipsTv, @NonNull ImageView titleIv,
      @NonNull RadiusTextView tixianVideoIv, @NonNull RadiusTextView tixianVideoIv2,
      @NonNull RadiusTextView tixianVideoIv3, @NonNull TextView tvExtraDesc,
      @NonNull TextView tvExtraDesc1, @NonNull TextView tvExtraDesc2,
      @NonNull ConstraintLayout view, @NonNull ConstraintLayout vipLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.descTv = descTv;
    this.loading = loading;
    this.newXjTixianLl = newXjTixianLl;
    this.shareLl = shareLl;
    this.shareSyTv = shareSyTv;
    this.tcLeftIv = tcLeftIv;
    this.tcLeftIv1 = tcLeftIv1;
    this.tcLeftIv2 = tcLeftIv2;
    this.tipsTv = tipsTv;
    this.titleIv = titleIv;
    this.tixianVideoIv = tixianVideoIv;
    this.tixianVideoIv2 = tixianVideoIv2;
    this.tixianVideoIv3 = tixianVideoIv3;
    this.tvExtraDesc = tvExtraDesc;
    this.tvExtraDesc1 = tvExtraDesc1;
    this.tvExtraDesc2 = tvExtraDesc2;
    this.view = view;
    this.vipLl = vipLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root that bind casts; a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break exits this block, id holds the first
    // missing child's id for the message below.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later child
      // turns out to be missing and bind then throws.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.new_xj_tixian_ll;
      ConstraintLayout newXjTixianLl = ViewBindings.findChildViewById(rootView, id);
      if (newXjTixianLl == null) {
        break missingId;
      }

      id = R.id.share_ll;
      ConstraintLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_sy_tv;
      TextView shareSyTv = ViewBindings.findChildViewById(rootView, id);
      if (shareSyTv == null) {
        break missingId;
      }

      id = R.id.tc_left_iv;
      ImageView tcLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (tcLeftIv == null) {
        break missingId;
      }

      id = R.id.tc_left_iv1;
      ImageView tcLeftIv1 = ViewBindings.findChildViewById(rootView, id);
      if (tcLeftIv1 == null) {
        break missingId;
      }

      id = R.id.tc_left_iv2;
      ImageView tcLeftIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tcLeftIv2 == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.tixian_video_iv;
      RadiusTextView tixianVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (tixianVideoIv == null) {
        break missingId;
      }

      id = R.id.tixian_video_iv2;
      RadiusTextView tixianVideoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tixianVideoIv2 == null) {
        break missingId;
      }

      id = R.id.tixian_video_iv3;
      RadiusTextView tixianVideoIv3 = ViewBindings.findChildViewById(rootView, id);
      if (tixianVideoIv3 == null) {
        break missingId;
      }

      id = R.id.tv_extra_desc;
      TextView tvExtraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDesc == null) {
        break missingId;
      }

      id = R.id.tv_extra_desc1;
      TextView tvExtraDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_extra_desc2;
      TextView tvExtraDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDesc2 == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      ConstraintLayout vipLl = ViewBindings.findChildViewById(rootView, id);
      if (vipLl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new DialogShareBinding((ConstraintLayout) rootView, closeIv, descTv, binding_loading,
          newXjTixianLl, shareLl, shareSyTv, tcLeftIv, tcLeftIv1, tcLeftIv2, tipsTv, titleIv,
          tixianVideoIv, tixianVideoIv2, tixianVideoIv3, tvExtraDesc, tvExtraDesc1, tvExtraDesc2,
          view, vipLl);
    }
    // Converts the failing id to its resource name and appends it to the decoded message prefix,
    // so the exception reports which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
