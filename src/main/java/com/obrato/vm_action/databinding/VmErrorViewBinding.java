/*
 * Wraps the error layout, whose FrameLayout root is the only view it exposes; inflate inflates it
 * unattached and bind just casts the root.
 */
package com.obrato.vm_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.vm_action.R;

/**
 * Binding of vm_error_view, with no child views of its own.
 */
public final class VmErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VmErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.vm_error_view, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmErrorViewBinding bind(@NonNull View rootView) {
    // No lookup happens here; the view must be a FrameLayout, or the cast throws.
    return new VmErrorViewBinding((FrameLayout) rootView);
  }
}
