/*
 * Holds the views of the logout dialog. inflate inflates hb_dialog_logout without attaching it and
 * passes its root to bind, which finds the loading include and the cancel and OK texts by id. The
 * include gets its own VmActionLoadingBinding over the view found, so its root is reached through
 * loading.getRoot().
 */
package com.obrato.hb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

/** The logout dialog's views (layout hb_dialog_logout). */
public final class HbDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final VmActionLoadingBinding loading;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;

  private HbDialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so root is the layout's own root even
    // when a parent is given; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hb_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbDialogLogoutBinding bind(@NonNull View rootView) {
    View loading = ViewBindings.findChildViewById(rootView, R.id.loading);
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
    TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
    if (loading == null || tvCancel == null || tvOk == null) {
      // The message names the first missing id, checked in the order loading, tvCancel, tvOk.
      throw new NullPointerException(rootView.getResources().getResourceName(
          loading == null ? R.id.loading : tvCancel == null ? R.id.tvCancel : R.id.tvOk));
    }
    // The layout root must be a ConstraintLayout, or the cast throws.
    return new HbDialogLogoutBinding((ConstraintLayout) rootView, VmActionLoadingBinding.bind(loading), tvCancel, tvOk);
  }
}
