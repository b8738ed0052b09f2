/*
 * Binds a small toast-style layout: a FrameLayout root with one AppCompatTextView for the message.
 * inflate produces the view and bind resolves the single child, returning the binding or throwing
 * with that child's resource name.
 */
package com.obrato.widget.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.widget.R;

public final class WidgetViewCenterToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  private WidgetViewCenterToastBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewCenterToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewCenterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨丨l丨丨ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewCenterToastBinding bind(@NonNull View rootView) {
    // Leaves the block when the child view is not found.
    int id;
    missingId: {
      // With one child there is only one possible failing id, so the exception always names this
      // one.
      id = R.id.丨l丨Lili;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout.
      return new WidgetViewCenterToastBinding((FrameLayout) rootView, msg);
    }
    // The resource name is looked up only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{
    }, new byte[]{
    }).concat(missingId));
  }
}
