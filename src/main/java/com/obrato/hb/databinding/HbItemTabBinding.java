/*
 * Wraps a layout whose root is a ConstraintLayout and whose only bound child is one TextView,
 * created by inflating the layout or by binding a view that already exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class HbItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabLabel;

  private HbItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets parent supply layout parameters while
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbItemTabBinding bind(@NonNull View rootView) {
    // With only one lookup, bind checks it directly instead of using a labeled block. A missing
    // view throws NullPointerException ending with the id's resource name, and a root that is not
    // a ConstraintLayout throws ClassCastException at the return.
    int id = R.id.丨lLL;
    TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
    if (tabLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
    }

    return new HbItemTabBinding((ConstraintLayout) rootView, tabLabel);
  }
}
