/*
 * Binds the delete-account dialog layout R.layout.丨l丨Lili, including a nested binding for an
 * included loading layout from the vm_action module. inflate creates the tree and calls bind,
 * which finds the guideline, the loading view and four TextViews by id. The loading view is
 * wrapped by VmActionLoadingBinding.bind before the remaining lookups run.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class HbDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineV;

  /**
   * A nested binding rather than a view. Reach the included layout's views through it, and its
   * root through its getRoot.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private HbDialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineV, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLineV = guideLineV;
    this.loading = loading;
    this.tvCancel = tvCancel;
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
  public static HbDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨l丨Lili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.I1丨II;
      Guideline guideLineV = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV == null) {
        break missingId;
      }

      id = R.id.ii丨丨L;
      // Found as a plain View because only the nested binding needs its concrete type. A null here
      // reports R.id.ii丨丨L like any other missing child.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before tvCancel is looked up, so any failure inside the nested bind surfaces before
      // this binding checks its own remaining ids.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      // R.id.llL, 丨IllIil and l丨丨Li are the same ids that HbDialogLoginFailBinding uses for its
      // cancel, description and title views.
      id = R.id.llL;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.丨IllIil;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.IIililL;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.l丨丨Li;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the found view, to the constructor.
      return new HbDialogDeleteAccountBinding((ConstraintLayout) rootView, guideLineV, binding_loading,
          tvCancel, tvDesc, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
