/*
 * Wraps one inflated item layout as a ViewBinding. inflate builds the view tree from R.layout.li
 * and hands it to bind, which resolves each required child by id and fails fast if any is absent.
 * The result holds typed references, so callers read and set the text views directly instead of
 * looking them up again.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class DjItemVipConfigBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is distinct from the public rootView
   * field, which is a nested ConstraintLayout found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView lableTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView oriTv;

  /**
   * Child ConstraintLayout located by R.id.ILilLiLi, not the root of the tree; use getRoot for the
   * outer view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  private DjItemVipConfigBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView bottomTv, @NonNull Guideline guide, @NonNull TextView lableTv,
      @NonNull TextView moneyTv, @NonNull TextView oriTv, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleTv, @NonNull TextView unitTv) {
    this.rootView_ = rootView_;
    this.bottomTv = bottomTv;
    this.guide = guide;
    this.lableTv = lableTv;
    this.moneyTv = moneyTv;
    this.oriTv = oriTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DjItemVipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjItemVipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjItemVipConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching, so a null result breaks out of this
    // labeled block with id naming the first missing view. Lookups run in field order, which
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.LIlil11;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.丨i丨1I;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.丨丨1L;
      TextView lableTv = ViewBindings.findChildViewById(rootView, id);
      if (lableTv == null) {
        break missingId;
      }

      id = R.id.LI1L;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.LL;
      TextView oriTv = ViewBindings.findChildViewById(rootView, id);
      if (oriTv == null) {
        break missingId;
      }

      id = R.id.ILilLiLi;
      // Note the swap: this child goes into the public rootView field, while the cast argument
      // rootView becomes the private rootView_ returned by getRoot.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.丨lLLlIlI;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.iiIi;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DjItemVipConfigBinding((ConstraintLayout) rootView, bottomTv, guide, lableTv,
          moneyTv, oriTv, rootView_, titleTv, unitTv);
    }
    // getResourceName turns the failed id into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
