/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by id in a fixed order inside the root and
 * passes the results, plus the root, to the private constructor. If any child is absent, bind
 * stops at the first missing one and throws a NullPointerException whose message ends with that
 * id's resource name. All fields are final and set once in the constructor, so an instance holds
 * no other state.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

/**
 * Every public field refers to a view inside the layout held by rootView, and each is non-null
 * only because bind refuses to build an instance when any lookup returns null.
 */
public final class HbFragmentMyBinding implements ViewBinding {
  /**
   * The layout's root view. It is kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView coinTotalTv;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView cuotilvTv;

  @NonNull
  public final LinearLayout errorLl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RadiusTextView goVipTv;

  @NonNull
  public final ConstraintLayout groupVip;

  @NonNull
  public final ConstraintLayout headLl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout ivAvatarLl;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView mycoinTv;

  @NonNull
  public final LinearLayout questionLl;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final StatusBarHolder statubar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout userLl;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final TextView vipStateTv;

  @NonNull
  public final LinearLayout vipTimeLL;

  @NonNull
  public final TextView viptimeTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor stores the references without checking them again.
   */
  private HbFragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView coinTotalTv, @NonNull LinearLayout collectLl, @NonNull TextView collectTv,
      @NonNull TextView cuotilvTv, @NonNull LinearLayout errorLl, @NonNull TextView errorTv,
      @NonNull RadiusTextView goVipTv, @NonNull ConstraintLayout groupVip,
      @NonNull ConstraintLayout headLl, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout ivAvatarLl, @NonNull TextView maxTv, @NonNull TextView mycoinTv,
      @NonNull LinearLayout questionLl, @NonNull NestedScrollView scroll,
      @NonNull TextView selectSubTv, @NonNull StatusBarHolder statubar, @NonNull TextView tvAbout,
      @NonNull TextView tvChildren, @NonNull TextView tvContact, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvEmail, @NonNull TextView tvLoginOut, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSign, @NonNull TextView tvUser, @NonNull ConstraintLayout userLl,
      @NonNull ImageView vipIv, @NonNull TextView vipStateTv, @NonNull LinearLayout vipTimeLL,
      @NonNull TextView viptimeTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.coinTotalTv = coinTotalTv;
    this.collectLl = collectLl;
    this.collectTv = collectTv;
    this.cuotilvTv = cuotilvTv;
    this.errorLl = errorLl;
    this.errorTv = errorTv;
    this.goVipTv = goVipTv;
    this.groupVip = groupVip;
    this.headLl = headLl;
    this.ivAvatar = ivAvatar;
    this.ivAvatarLl = ivAvatarLl;
    this.maxTv = maxTv;
    this.mycoinTv = mycoinTv;
    this.questionLl = questionLl;
    this.scroll = scroll;
    this.selectSubTv = selectSubTv;
    this.statubar = statubar;
    this.tvAbout = tvAbout;
    this.tvChildren = tvChildren;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacy = tvPrivacy;
    this.tvSign = tvSign;
    this.tvUser = tvUser;
    this.userLl = userLl;
    this.vipIv = vipIv;
    this.vipStateTv = vipStateTv;
    this.vipTimeLL = vipTimeLL;
    this.viptimeTv = viptimeTv;
  }

  /**
   * Returns the same object that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Used when no parent exists yet: it passes a null parent and false, so the root gets no layout
   * parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static HbFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static HbFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets parent supply layout parameters for the root
    // while bind still receives the inflated root; with true, LayoutInflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.lI1L1lIIL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout goes through the same lookup checks as a view inflated elsewhere and
    // passed straight to bind.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must be a ConstraintLayout, or the cast in
   * the final return throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static HbFragmentMyBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id was not found.
    int id;
    // The labeled block gives all lookups a single failure exit: each one breaks out on null, and
    // only the return at its end leaves normally.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; assigning it after the lookup would make the error report the previous view.
      id = R.id.iLlI丨1丨丨;
      // findChildViewById searches the views inside rootView and returns a generic type, so a view
      // with this id but an incompatible class fails with ClassCastException at this assignment
      // rather than with a break.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Worked case: if adContainer is found but no view with this id exists, the block is left
      // here with id holding this value, and the exception names this resource rather than
      // adContainer's.
      id = R.id.IIlI丨I;
      TextView coinTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTotalTv == null) {
        break missingId;
      }

      id = R.id.iLI1IIl;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.lIiL;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.I1111Il;
      TextView cuotilvTv = ViewBindings.findChildViewById(rootView, id);
      if (cuotilvTv == null) {
        break missingId;
      }

      id = R.id.II丨Ll1i;
      LinearLayout errorLl = ViewBindings.findChildViewById(rootView, id);
      if (errorLl == null) {
        break missingId;
      }

      id = R.id.iLl;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.Ii;
      RadiusTextView goVipTv = ViewBindings.findChildViewById(rootView, id);
      if (goVipTv == null) {
        break missingId;
      }

      id = R.id.llI丨;
      ConstraintLayout groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.I1lLiI丨丨丨;
      ConstraintLayout headLl = ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.IIi丨ii;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.LLil;
      ConstraintLayout ivAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLl == null) {
        break missingId;
      }

      id = R.id.IIIII;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.IIIil1l1;
      TextView mycoinTv = ViewBindings.findChildViewById(rootView, id);
      if (mycoinTv == null) {
        break missingId;
      }

      id = R.id.ILLLLIi丨I;
      LinearLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      // A NestedScrollView is bound like any other child; its own children are reached by the same
      // search from rootView, not through this field.
      id = R.id.丨I丨Li;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.L111ll1丨;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.Il1liL;
      StatusBarHolder statubar = ViewBindings.findChildViewById(rootView, id);
      if (statubar == null) {
        break missingId;
      }

      id = R.id.丨1丨1;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.ii1;
      TextView tvChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.i丨lIllIi;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.iLiill;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.丨LIl1L;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.iI1;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.liLi;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.iiIiLllL;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.丨iI;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.Iiill1il;
      ConstraintLayout userLl = ViewBindings.findChildViewById(rootView, id);
      if (userLl == null) {
        break missingId;
      }

      id = R.id.lL丨1丨iIl;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.iIILiLil;
      TextView vipStateTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStateTv == null) {
        break missingId;
      }

      id = R.id.i丨丨Ii丨11;
      LinearLayout vipTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeLL == null) {
        break missingId;
      }

      id = R.id.ILl丨;
      TextView viptimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viptimeTv == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The root is cast here and
      // stored as the private rootView.
      return new HbFragmentMyBinding((ConstraintLayout) rootView, adContainer, coinTotalTv,
          collectLl, collectTv, cuotilvTv, errorLl, errorTv, goVipTv, groupVip, headLl, ivAvatar,
          ivAvatarLl, maxTv, mycoinTv, questionLl, scroll, selectSubTv, statubar, tvAbout, tvChildren,
          tvContact, tvDeleteAccount, tvEmail, tvLoginOut, tvPrivacy, tvSign, tvUser, userLl, vipIv,
          vipStateTv, vipTimeLL, viptimeTv);
    }
    // Turns the failing numeric id into its full resource name, in the form package:type/entry, so
    // the error identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode with that name appended. Throwing here
    // instead of returning null keeps the non-null promise of every public field.
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
