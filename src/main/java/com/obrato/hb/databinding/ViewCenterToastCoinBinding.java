/*
 * Binds a FrameLayout-rooted layout whose only child reference is an AppCompatTextView, msg.
 * inflate creates the tree and calls bind, which finds msg by id and returns the binding, or
 * throws with msg's resource name when it is absent.
 */
package com.obrato.hb.databinding;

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

import com.obrato.hb.R;

public final class ViewCenterToastCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  private ViewCenterToastCoinBinding(@NonNull FrameLayout rootView,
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
  public static ViewCenterToastCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCenterToastCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so that the inflated root
    // is returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.I1ll1i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCenterToastCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only hold msg's id when the block is left by the break.
    missingId: {
      id = R.id.iil1i1L;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // msg must be a descendant of the root, not the root itself, because findChildViewById
      // searches the children; the root must also be a FrameLayout for the cast.
      return new ViewCenterToastCoinBinding((FrameLayout) rootView, msg);
    }
    // The exception message therefore always names msg's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
