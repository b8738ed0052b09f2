/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, built either
 * by inflating that layout or by binding a view that already exists. bind looks up fourteen
 * children by id inside the root, in a fixed order, and fills one more field, rootview, with the
 * root itself. The first missing child stops the lookups and raises a NullPointerException naming
 * its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class HbItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final ConstraintLayout coinLl;

  @NonNull
  public final ImageView coinVipIv;

  @NonNull
  public final ConstraintLayout coinVipLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView curCashRed;

  @NonNull
  public final ImageView curCoinRed;

  @NonNull
  public final ImageView curCoinVipRed;

  /**
   * Holds the same object as the private rootView: bind fills both from the root, so this field
   * needs no lookup.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final RadiusTextView tvDay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvRewardVipCoin;

  @NonNull
  public final ImageView txIv;

  @NonNull
  public final ConstraintLayout wxLl;

  /**
   * Private so that only bind, after all its null checks, can create an instance.
   */
  private HbItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinIv,
      @NonNull ConstraintLayout coinLl, @NonNull ImageView coinVipIv,
      @NonNull ConstraintLayout coinVipLl, @NonNull LinearLayout contentLl,
      @NonNull ImageView curCashRed, @NonNull ImageView curCoinRed,
      @NonNull ImageView curCoinVipRed, @NonNull ConstraintLayout rootview,
      @NonNull RadiusTextView tvDay, @NonNull TextView tvReward, @NonNull TextView tvRewardCoin,
      @NonNull TextView tvRewardVipCoin, @NonNull ImageView txIv, @NonNull ConstraintLayout wxLl) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinLl = coinLl;
    this.coinVipIv = coinVipIv;
    this.coinVipLl = coinVipLl;
    this.contentLl = contentLl;
    this.curCashRed = curCashRed;
    this.curCoinRed = curCoinRed;
    this.curCoinVipRed = curCoinVipRed;
    this.rootview = rootview;
    this.tvDay = tvDay;
    this.tvReward = tvReward;
    this.tvRewardCoin = tvRewardCoin;
    this.tvRewardVipCoin = tvRewardVipCoin;
    this.txIv = txIv;
    this.wxLl = wxLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static HbItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards gives the root its parent's layout parameters
    // while still handing the inflated root, not parent, to bind.
    View root = inflater.inflate(R.layout.Ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbItemSignBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id was not found.
    int id;
    // On a break, id holds the id whose lookup returned null, because each id is assigned just
    // before its lookup.
    missingId: {
      id = R.id.L丨Li丨l1;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.i丨l;
      ConstraintLayout coinLl = ViewBindings.findChildViewById(rootView, id);
      if (coinLl == null) {
        break missingId;
      }

      id = R.id.i丨LLi1i丨1;
      ImageView coinVipIv = ViewBindings.findChildViewById(rootView, id);
      if (coinVipIv == null) {
        break missingId;
      }

      id = R.id.iil1L丨l1;
      ConstraintLayout coinVipLl = ViewBindings.findChildViewById(rootView, id);
      if (coinVipLl == null) {
        break missingId;
      }

      id = R.id.L1i;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.lI丨;
      ImageView curCashRed = ViewBindings.findChildViewById(rootView, id);
      if (curCashRed == null) {
        break missingId;
      }

      id = R.id.Ll1丨;
      ImageView curCoinRed = ViewBindings.findChildViewById(rootView, id);
      if (curCoinRed == null) {
        break missingId;
      }

      id = R.id.ll1丨L;
      ImageView curCoinVipRed = ViewBindings.findChildViewById(rootView, id);
      if (curCoinVipRed == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before tvDay is ever looked up.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.lL1丨Ii丨;
      RadiusTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.丨iiL丨lLll;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.lI丨i1Ll丨;
      TextView tvRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCoin == null) {
        break missingId;
      }

      id = R.id.丨丨丨l11i1I;
      TextView tvRewardVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardVipCoin == null) {
        break missingId;
      }

      id = R.id.丨IL;
      ImageView txIv = ViewBindings.findChildViewById(rootView, id);
      if (txIv == null) {
        break missingId;
      }

      id = R.id.Il丨LILi;
      ConstraintLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, so the first two
      // constructor arguments are the same object.
      return new HbItemSignBinding((ConstraintLayout) rootView, coinIv, coinLl, coinVipIv,
          coinVipLl, contentLl, curCashRed, curCoinRed, curCoinVipRed, rootview, tvDay, tvReward,
          tvRewardCoin, tvRewardVipCoin, txIv, wxLl);
    }
    // Converts the failing id into its package:type/entry resource name, which the next line
    // appends to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
