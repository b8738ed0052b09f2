/*
 * Wraps a layout whose root view is itself a RadiusTextView, so there are no children to look up.
 * bind casts the root once and stores the same object as both rootView and topicTv, so both fields
 * and getRoot refer to one view. inflate builds R.layout.item_subject and delegates to bind.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView topicTv;

  private ItemSubjectBinding(@NonNull RadiusTextView rootView, @NonNull RadiusTextView topicTv) {
    this.rootView = rootView;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // This is the only failure check, and since there is no child id involved, the message carries
    // no resource name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(
                      new byte[]{},
                      new byte[]{} ));
    }

    // A root that is not a RadiusTextView fails here with ClassCastException, not the
    // NullPointerException above.
    RadiusTextView topicTv = (RadiusTextView) rootView;
    return new ItemSubjectBinding((RadiusTextView) rootView, topicTv);
  }
}
