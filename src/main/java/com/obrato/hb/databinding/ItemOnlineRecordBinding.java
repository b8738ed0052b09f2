/*
 * Gives typed access to a layout whose root is a LinearLayout holding one RadiusTextView from the
 * com.aries radius widget library. Either inflate overload builds R.layout.item_online_record and
 * passes its root to bind. bind looks the child up by id and either wraps both views or throws
 * with the missing view's resource name.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ItemOnlineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView topicTv;

  private ItemOnlineRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView topicTv) {
    this.rootView = rootView;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, passing parent only supplies layout parameters for root. The
    // optional addView below is what makes the caller's attachToParent flag take effect.
    View root = inflater.inflate(R.layout.item_online_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topicTv;
      RadiusTextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOnlineRecordBinding((LinearLayout) rootView, topicTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{} ).
            concat(missingId));
  }
}
