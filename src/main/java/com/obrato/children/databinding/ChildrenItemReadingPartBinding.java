/*
 * Wraps the children_item_reading_part layout, whose root is itself a TextView, so the same view
 * is exposed as tvContent and returned by getRoot. Both inflate overloads inflate the layout and
 * call bind, which does no child lookup.
 */
package com.obrato.children.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrato.children.R;

public final class ChildrenItemReadingPartBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ChildrenItemReadingPartBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenItemReadingPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenItemReadingPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.children_item_reading_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenItemReadingPartBinding bind(@NonNull View rootView) {
    // No id lookup is needed because the root is the only view. The only check is for a null
    // argument, which throws with the decoded message and no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    TextView tvContent = (TextView) rootView;

    return new ChildrenItemReadingPartBinding((TextView) rootView, tvContent);
  }
}
