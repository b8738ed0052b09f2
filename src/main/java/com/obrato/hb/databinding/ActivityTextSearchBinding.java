/*
 * Turns the activity_text_search layout into typed references to one EditText and four TextViews
 * under a LinearLayout root. inflate inflates the layout, optionally attaches it to a parent and
 * passes the root to bind. bind looks up the five child ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class ActivityTextSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final TextView sousuTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so bind is the only way to build one; etSearch is the only EditText argument, while
   * the four TextViews share a type and must stay in field order.
   */
  private ActivityTextSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTv,
      @NonNull EditText etSearch, @NonNull TextView photoTv, @NonNull TextView sousuTv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.cardTv = cardTv;
    this.etSearch = etSearch;
    this.photoTv = photoTv;
    this.sousuTv = sousuTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, with parent only supplying
    // layout parameters; addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id for the error message.
    int id;
    // Lookups follow field order, so if both photoTv and totalTv were absent, the message would
    // name photoTv.
    missingId: {
      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.photoTv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.sousuTv;
      TextView sousuTv = ViewBindings.findChildViewById(rootView, id);
      if (sousuTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      return new ActivityTextSearchBinding((LinearLayout) rootView, cardTv, etSearch, photoTv,
          sousuTv, totalTv);
    }
    // getResourceName yields a name such as com.obrato.hb:id/etSearch, which is appended to the
    // decoded string to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
