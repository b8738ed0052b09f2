/*
 * Binds the main screen layout R.layout.丨iI1丨: a FrameLayout container, a TabBar and an image
 * view, all under a ConstraintLayout root. inflate feeds the new tree into bind, which checks each
 * id in order. It either returns a fully populated binding or throws, naming the first absent
 * view.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.tabbar.TabBar;

public final class HbActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout looked up by R.id.llIiIi丨L丨; the binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * TabBar from the tabbar module; bind requires a view of this type at R.id.丨1LIi丨丨1.
   */
  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final ImageView takePhotoIv;

  private HbActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TabBar tabBar, @NonNull ImageView takePhotoIv) {
    this.rootView = rootView;
    this.container = container;
    this.tabBar = tabBar;
    this.takePhotoIv = takePhotoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨iI1丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.llIiIi丨L丨;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.丨1LIi丨丨1;
      TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.iL1I11l1丨;
      ImageView takePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new HbActivityMainBinding((ConstraintLayout) rootView, container, tabBar, takePhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
