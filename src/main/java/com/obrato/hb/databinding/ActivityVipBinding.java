/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and exposes typed text, image, list
 * and container views, plus a nested binding for an included loading layout. Both inflate
 * overloads delegate to bind, which checks each child id in declaration order and constructs the
 * binding only if every one resolves. The loading child is first found as a plain view and then
 * handed to its own binding class. A missing view ends bind with a NullPointerException naming the
 * resource.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmIv;

  @NonNull
  public final LinearLayout descll;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView lineIv;

  /**
   * Holds the nested binding rather than the included view itself; the included view's children
   * are reached through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final RecyclerView soutiRv;

  @NonNull
  public final TextView soutikaTV;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final RecyclerView vipRv;

  @NonNull
  public final TextView vipStateTv;

  @NonNull
  public final TextView viptimeTv;

  @NonNull
  public final TextView yonghuTv;

  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmIv,
      @NonNull LinearLayout descll, @NonNull ImageView iv, @NonNull ImageView lineIv,
      @NonNull VmActionLoadingBinding loading, @NonNull RecyclerView soutiRv,
      @NonNull TextView soutikaTV, @NonNull TextView stateTv, @NonNull ConstraintLayout topLl,
      @NonNull RecyclerView vipRv, @NonNull TextView vipStateTv, @NonNull TextView viptimeTv,
      @NonNull TextView yonghuTv) {
    this.rootView = rootView;
    this.confirmIv = confirmIv;
    this.descll = descll;
    this.iv = iv;
    this.lineIv = lineIv;
    this.loading = loading;
    this.soutiRv = soutiRv;
    this.soutikaTV = soutikaTV;
    this.stateTv = stateTv;
    this.topLl = topLl;
    this.vipRv = vipRv;
    this.vipStateTv = vipStateTv;
    this.viptimeTv = viptimeTv;
    this.yonghuTv = yonghuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached yet, so attachment depends
    // only on the flag below.
    View root = inflater.inflate(R.layout.L丨Li丨l1, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return means all thirteen lookups succeeded. Any break jumps past it with id
    // still set to the missing view's id.
    missingId: {
      id = R.id.I1LIiLi;
      TextView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      id = R.id.丨l;
      LinearLayout descll = ViewBindings.findChildViewById(rootView, id);
      if (descll == null) {
        break missingId;
      }

      id = R.id.丨丨Ii;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.丨ll1iI1Ll;
      ImageView lineIv = ViewBindings.findChildViewById(rootView, id);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.ii丨丨L;
      // Looked up as a plain View, because only its presence is checked here; typing its contents
      // is left to the nested binding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by the nested bind surfaces before
      // soutiRv and the later views are checked.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨l丨ILL;
      RecyclerView soutiRv = ViewBindings.findChildViewById(rootView, id);
      if (soutiRv == null) {
        break missingId;
      }

      id = R.id.i1lI;
      TextView soutikaTV = ViewBindings.findChildViewById(rootView, id);
      if (soutikaTV == null) {
        break missingId;
      }

      id = R.id.liLL丨lI1;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.LiIL1I1L1;
      ConstraintLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.IILi丨i1;
      RecyclerView vipRv = ViewBindings.findChildViewById(rootView, id);
      if (vipRv == null) {
        break missingId;
      }

      id = R.id.iIILiLil;
      TextView vipStateTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStateTv == null) {
        break missingId;
      }

      id = R.id.ILl丨;
      TextView viptimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viptimeTv == null) {
        break missingId;
      }

      id = R.id.I1il;
      TextView yonghuTv = ViewBindings.findChildViewById(rootView, id);
      if (yonghuTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws even when all children exist.
      return new ActivityVipBinding((ConstraintLayout) rootView, confirmIv, descll, iv, lineIv,
          binding_loading, soutiRv, soutikaTV, stateTv, topLl, vipRv, vipStateTv, viptimeTv,
          yonghuTv);
    }
    // Resolves the id left over from the failed lookup into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
