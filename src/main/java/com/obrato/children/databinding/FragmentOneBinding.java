/*
 * Wraps the inflated fragment_one layout, a NestedScrollView root with eight LinearLayout
 * children, viewLL1 to viewLL8. Both inflate overloads end in bind, which finds each child by id
 * and calls the private constructor only once all eight are found, so every field of a returned
 * binding is non-null. A missing child makes bind throw a NullPointerException that names it,
 * instead of returning a partial binding.
 */
package com.obrato.children.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.children.R;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout viewLL1;

  @NonNull
  public final LinearLayout viewLL2;

  @NonNull
  public final LinearLayout viewLL3;

  @NonNull
  public final LinearLayout viewLL4;

  @NonNull
  public final LinearLayout viewLL5;

  @NonNull
  public final LinearLayout viewLL6;

  @NonNull
  public final LinearLayout viewLL7;

  @NonNull
  public final LinearLayout viewLL8;

  private FragmentOneBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout viewLL1,
      @NonNull LinearLayout viewLL2, @NonNull LinearLayout viewLL3,
      @NonNull LinearLayout viewLL4, @NonNull LinearLayout viewLL5,
      @NonNull LinearLayout viewLL6, @NonNull LinearLayout viewLL7,
      @NonNull LinearLayout viewLL8) {
    this.rootView = rootView;
    this.viewLL1 = viewLL1;
    this.viewLL2 = viewLL2;
    this.viewLL3 = viewLL3;
    this.viewLL4 = viewLL4;
    this.viewLL5 = viewLL5;
    this.viewLL6 = viewLL6;
    this.viewLL7 = viewLL7;
    this.viewLL8 = viewLL8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is always false. Attaching
    // happens through the addView below, so passing attachToParent true with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for.
    // For example, if viewLL3 is absent, id is R.id.viewLL3 when the error path runs.
    missingId: {
      id = R.id.viewLL1;
      LinearLayout viewLL1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL1 == null) {
        break missingId;
      }

      id = R.id.viewLL2;
      LinearLayout viewLL2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL2 == null) {
        break missingId;
      }

      id = R.id.viewLL3;
      LinearLayout viewLL3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL3 == null) {
        break missingId;
      }

      id = R.id.viewLL4;
      LinearLayout viewLL4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL4 == null) {
        break missingId;
      }

      id = R.id.viewLL5;
      LinearLayout viewLL5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL5 == null) {
        break missingId;
      }

      id = R.id.viewLL6;
      LinearLayout viewLL6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL6 == null) {
        break missingId;
      }

      id = R.id.viewLL7;
      LinearLayout viewLL7 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL7 == null) {
        break missingId;
      }

      id = R.id.viewLL8;
      LinearLayout viewLL8 = ViewBindings.findChildViewById(rootView, id);
      if (viewLL8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new FragmentOneBinding((NestedScrollView) rootView, viewLL1, viewLL2, viewLL3, viewLL4,
          viewLL5, viewLL6, viewLL7, viewLL8);
    }
    // getResourceName maps the numeric id back to its resource name, which ends the exception
    // message after a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
