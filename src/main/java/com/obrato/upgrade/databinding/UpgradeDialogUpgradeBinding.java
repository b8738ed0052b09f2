/*
 * Holds the upgrade dialog's views. inflate inflates the layout unattached, adds it to the parent
 * when asked, and passes the root to bind, which looks up the version, content label and value,
 * cancel, gap and install views by id.
 */
package com.obrato.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiakao.bjxf.R;

/** The binding of layout/upgrade_dialog_upgrade.xml (the upgrade dialog). */
public final class UpgradeDialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvContentValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vGap;

  @NonNull
  public final TextView tvInstall;

  /**
   * The parameter order matches the order of the lookups in bind.
   */
  private UpgradeDialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
                                      @NonNull TextView tvContentLabel, @NonNull TextView tvContentValue,
                                      @NonNull TextView tvCancel, @NonNull View vGap, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvContentLabel = tvContentLabel;
    this.tvContentValue = tvContentValue;
    this.tvCancel = tvCancel;
    this.vGap = vGap;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating, so the binding's root is the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogUpgradeBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast. findChildViewById searches the root's children
    // and their descendants, and each result goes straight to the constructor.
    return new UpgradeDialogUpgradeBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tv_version),
        ViewBindings.findChildViewById(rootView, R.id.tv_content_label),
        ViewBindings.findChildViewById(rootView, R.id.tv_content_value),
        ViewBindings.findChildViewById(rootView, R.id.tv_cancel),
        ViewBindings.findChildViewById(rootView, R.id.v_gap),
        ViewBindings.findChildViewById(rootView, R.id.tv_install));
  }
}
