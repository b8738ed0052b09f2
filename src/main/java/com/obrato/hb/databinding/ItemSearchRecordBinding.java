/*
 * Gives typed access to a row layout made of a LinearLayout root holding two TextViews. The
 * inflate overloads build R.layout.item_search_record and delegate to bind, which finds descTv and
 * then timeTv by id. The binding is created only once both are found; otherwise an exception
 * naming the first missing id is thrown.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView timeTv;

  private ItemSearchRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so when both views are missing, descTv is the one reported. Its
      // failure breaks out before timeTv is searched.
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemSearchRecordBinding((LinearLayout) rootView, descTv, timeTv);
    }
    // Reached only after a break, getResourceName turns the id left in id into its full
    // package:type/entry name, which ends the exception message. For example, it gives R.id.timeTv
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{} ).
            concat(missingId));
  }
}
