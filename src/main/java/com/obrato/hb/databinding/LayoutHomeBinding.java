/*
 * Gives typed access to a screen layout whose root is a NestedScrollView containing 37 named child
 * views. These include text views, image views, linear and constraint layouts, a ViewFlipper, and
 * custom widgets from com.obrato.widget and the com.aries radius library. The inflate overloads
 * build R.layout.layout_home and hand the root to bind, which looks up every child by id in a
 * fixed order. Only when all 37 are found does bind call the private constructor, which stores
 * them in final public fields; the first missing one aborts with an exception naming its resource.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class LayoutHomeBinding implements ViewBinding {
  /**
   * This field is held privately and exposed only through getRoot. It is typed as NestedScrollView
   * because bind casts the inflated root to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coinTotalTv;

  @NonNull
  public final LinearLayout collectLL;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView etSearch;

  /**
   * This field has a custom view type. bind's lookup result is assigned to this type, so a view
   * with this id but of another class fails with ClassCastException before the constructor is
   * reached.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout jsjqCl;

  @NonNull
  public final ConstraintLayout jssxCl;

  @NonNull
  public final ConstraintLayout jtfgCl;

  @NonNull
  public final ImageView jtfgbg;

  @NonNull
  public final ImageView jtfgbg2;

  @NonNull
  public final ImageView jtfgbg3;

  @NonNull
  public final ImageView jtfgbg4;

  @NonNull
  public final LinearLayout llFunctionIcons;

  @NonNull
  public final RadiusLinearLayout llSearch;

  @NonNull
  public final LinearLayout llStudyContent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout lxLl;

  @NonNull
  public final TextView moniTv;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ConstraintLayout slsxCl;

  @NonNull
  public final LinearLayout soutikaLl;

  @NonNull
  public final RadiusTextView tryTv;

  @NonNull
  public final RadiusLinearLayout tvStudyTitle;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout userLl;

  /**
   * Only the ViewFlipper itself is bound; none of its children get fields in this class.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final TextView zaixianTv;

  /**
   * The constructor is private so that instances come only from bind, which ensures every argument
   * is a non-null view found under the same root. Arguments map one-to-one onto the fields.
   */
  private LayoutHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView coinTotalTv,
      @NonNull LinearLayout collectLL, @NonNull TextView collectTv, @NonNull LinearLayout errorLl,
      @NonNull TextView errorTv, @NonNull TextView etSearch, @NonNull StatusBarHolder holder,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSearch, @NonNull ConstraintLayout jsjqCl,
      @NonNull ConstraintLayout jssxCl, @NonNull ConstraintLayout jtfgCl,
      @NonNull ImageView jtfgbg, @NonNull ImageView jtfgbg2, @NonNull ImageView jtfgbg3,
      @NonNull ImageView jtfgbg4, @NonNull LinearLayout llFunctionIcons,
      @NonNull RadiusLinearLayout llSearch, @NonNull LinearLayout llStudyContent,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout lxLl, @NonNull TextView moniTv,
      @NonNull LinearLayout recordLl, @NonNull TextView recordTv, @NonNull TextView selectSubTv,
      @NonNull ImageView shareIv, @NonNull TextView signTv, @NonNull ConstraintLayout slsxCl,
      @NonNull LinearLayout soutikaLl, @NonNull RadiusTextView tryTv,
      @NonNull RadiusLinearLayout tvStudyTitle, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUsername, @NonNull LinearLayout userLl,
      @NonNull ViewFlipper viewFlipper, @NonNull ImageView vipIv, @NonNull TextView zaixianTv) {
    this.rootView = rootView;
    this.coinTotalTv = coinTotalTv;
    this.collectLL = collectLL;
    this.collectTv = collectTv;
    this.errorLl = errorLl;
    this.errorTv = errorTv;
    this.etSearch = etSearch;
    this.holder = holder;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.jsjqCl = jsjqCl;
    this.jssxCl = jssxCl;
    this.jtfgCl = jtfgCl;
    this.jtfgbg = jtfgbg;
    this.jtfgbg2 = jtfgbg2;
    this.jtfgbg3 = jtfgbg3;
    this.jtfgbg4 = jtfgbg4;
    this.llFunctionIcons = llFunctionIcons;
    this.llSearch = llSearch;
    this.llStudyContent = llStudyContent;
    this.llUserInfo = llUserInfo;
    this.lxLl = lxLl;
    this.moniTv = moniTv;
    this.recordLl = recordLl;
    this.recordTv = recordTv;
    this.selectSubTv = selectSubTv;
    this.shareIv = shareIv;
    this.signTv = signTv;
    this.slsxCl = slsxCl;
    this.soutikaLl = soutikaLl;
    this.tryTv = tryTv;
    this.tvStudyTitle = tvStudyTitle;
    this.tvUserDesc = tvUserDesc;
    this.tvUsername = tvUsername;
    this.userLl = userLl;
    this.viewFlipper = viewFlipper;
    this.vipIv = vipIv;
    this.zaixianTv = zaixianTv;
  }

  /**
   * Returns the NestedScrollView passed to the constructor, which is the root that inflate created
   * or that bind was given.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree: parent is null and attachToParent is false, so the addView branch
    // below is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's own root
    // and not the parent. bind relies on this because it casts root to NestedScrollView.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent; passing null with true throws
      // NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or an already inflated tree. The root must be a NestedScrollView
   * containing every id below, or the method throws instead of returning a partial binding.
   */
  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. id is
    // assigned before every lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.coinTotalTv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches, and the following check turns that into a break.
      TextView coinTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTotalTv == null) {
        break missingId;
      }

      id = R.id.collectLL;
      LinearLayout collectLL = ViewBindings.findChildViewById(rootView, id);
      if (collectLL == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.errorLl;
      LinearLayout errorLl = ViewBindings.findChildViewById(rootView, id);
      if (errorLl == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.holder;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.jsjqCl;
      ConstraintLayout jsjqCl = ViewBindings.findChildViewById(rootView, id);
      if (jsjqCl == null) {
        break missingId;
      }

      id = R.id.jssxCl;
      ConstraintLayout jssxCl = ViewBindings.findChildViewById(rootView, id);
      if (jssxCl == null) {
        break missingId;
      }

      id = R.id.jtfgCl;
      ConstraintLayout jtfgCl = ViewBindings.findChildViewById(rootView, id);
      if (jtfgCl == null) {
        break missingId;
      }

      id = R.id.jtfgbg;
      ImageView jtfgbg = ViewBindings.findChildViewById(rootView, id);
      if (jtfgbg == null) {
        break missingId;
      }

      id = R.id.jtfgbg2;
      ImageView jtfgbg2 = ViewBindings.findChildViewById(rootView, id);
      if (jtfgbg2 == null) {
        break missingId;
      }

      id = R.id.jtfgbg3;
      ImageView jtfgbg3 = ViewBindings.findChildViewById(rootView, id);
      if (jtfgbg3 == null) {
        break missingId;
      }

      id = R.id.jtfgbg4;
      ImageView jtfgbg4 = ViewBindings.findChildViewById(rootView, id);
      if (jtfgbg4 == null) {
        break missingId;
      }

      id = R.id.llFunctionIcons;
      LinearLayout llFunctionIcons = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionIcons == null) {
        break missingId;
      }

      id = R.id.llSearch;
      // The lookup's result type comes from this declaration, so changing this id's widget in the
      // layout requires changing the variable, field and constructor parameter together.
      RadiusLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStudyContent;
      LinearLayout llStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (llStudyContent == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.lxLl;
      LinearLayout lxLl = ViewBindings.findChildViewById(rootView, id);
      if (lxLl == null) {
        break missingId;
      }

      id = R.id.moniTv;
      TextView moniTv = ViewBindings.findChildViewById(rootView, id);
      if (moniTv == null) {
        break missingId;
      }

      id = R.id.recordLl;
      LinearLayout recordLl = ViewBindings.findChildViewById(rootView, id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.recordTv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.selectSubTv;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.slsxCl;
      ConstraintLayout slsxCl = ViewBindings.findChildViewById(rootView, id);
      if (slsxCl == null) {
        break missingId;
      }

      id = R.id.soutikaLl;
      LinearLayout soutikaLl = ViewBindings.findChildViewById(rootView, id);
      if (soutikaLl == null) {
        break missingId;
      }

      id = R.id.tryTv;
      RadiusTextView tryTv = ViewBindings.findChildViewById(rootView, id);
      if (tryTv == null) {
        break missingId;
      }

      id = R.id.tvStudyTitle;
      RadiusLinearLayout tvStudyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.userLl;
      LinearLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // The lookup descends through nested containers, so the flipper need not be a direct child
      // of the root.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vipIv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.zaixianTv;
      // This is the last of the 37 lookups; passing it means every field can be filled, so the
      // constructor below receives no nulls.
      TextView zaixianTv = ViewBindings.findChildViewById(rootView, id);
      if (zaixianTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, for example jtfgbg through jtfgbg4 are all ImageView, so a swap would still
      // compile but bind the wrong views.
      return new LayoutHomeBinding((NestedScrollView) rootView, coinTotalTv, collectLL, collectTv,
          errorLl, errorTv, etSearch, holder, ivAvatar, ivSearch, jsjqCl, jssxCl, jtfgCl, jtfgbg,
          jtfgbg2, jtfgbg3, jtfgbg4, llFunctionIcons, llSearch, llStudyContent, llUserInfo, lxLl,
          moniTv, recordLl, recordTv, selectSubTv, shareIv, signTv, slsxCl, soutikaLl, tryTv,
          tvStudyTitle, tvUserDesc, tvUsername, userLl, viewFlipper, vipIv, zaixianTv);
    }
    // Reached only through a break. If R.id.lxLl were absent, for example, id would still hold it,
    // and getResourceName would give its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name. A NullPointerException is
    // thrown instead of returning a binding with a null field.
    throw new NullPointerException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{} ).
            concat(missingId));
  }
}
