/*
 * Holds the views of the children_fragment_mine layout: a ConstraintLayout root, the TextViews
 * info, settings and tvNickName, and the CircleImageView ivAvatar. bind resolves the four children
 * by id in the order info, iv_avatar, settings, tv_nick_name. The inflate overloads create the
 * layout and delegate to bind, so every instance has all four child fields non-null.
 */
package com.obrato.children.databinding;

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

import com.obrato.children.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChildrenFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so instances are made only by bind after each child has passed its null check.
   */
  private ChildrenFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
      @NonNull CircleImageView ivAvatar, @NonNull TextView settings,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.info = info;
    this.ivAvatar = ivAvatar;
    this.settings = settings;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.children_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenFragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The lookup is generic, so the found view is cast to CircleImageView at this assignment; a
      // view of another class under iv_avatar would raise a ClassCastException rather than reach
      // the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ChildrenFragmentMineBinding((ConstraintLayout) rootView, info, ivAvatar, settings,
          tvNickName);
    }
    // Example: if settings is absent, info and ivAvatar are found, id is R.id.settings when the
    // break happens, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
