/*
 * Holds the views of the children_activity_set_pwd layout: a LinearLayout root, the InputPwdView
 * input and the TextViews tvMsg and tvOk. Both inflate overloads end in bind, which looks up the
 * three children by id in that order and builds the binding only when all of them are present.
 */
package com.obrato.children.databinding;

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

import com.obrato.children.R;
import com.obrato.children.ui.widget.InputPwdView;

public final class ChildrenActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputPwdView input;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  private ChildrenActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull InputPwdView input,
      @NonNull TextView tvMsg, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.input = input;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.children_activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivitySetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a child is missing the break leaves id naming
    // exactly that child; for example, if tv_msg is absent, id is R.id.tv_msg and tv_ok is never
    // searched.
    missingId: {
      id = R.id.input;
      InputPwdView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects a view of that type; a root of another
      // type would fail with a ClassCastException.
      return new ChildrenActivitySetPwdBinding((LinearLayout) rootView, input, tvMsg, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
