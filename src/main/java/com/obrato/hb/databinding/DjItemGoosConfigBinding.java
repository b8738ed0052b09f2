/*
 * Binds the dj_item_goos_config layout, exposing a guideline, several text views and an inner
 * ConstraintLayout whose id is root_view. Because that child would clash with the usual root field
 * name, the layout root is kept in rootView_ and returned by getRoot, while the public rootView
 * field is the inner child. inflate creates the tree and calls bind, which resolves each child by
 * id and throws naming the first missing one. Otherwise bind passes the layout root and the found
 * children to the private constructor.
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

public final class DjItemGoosConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView lableTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView oriTv;

  /**
   * Inner child with id root_view found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  private DjItemGoosConfigBinding(@NonNull ConstraintLayout rootView_, @NonNull Guideline guide,
      @NonNull TextView lableTv, @NonNull TextView moneyTv, @NonNull TextView oriTv,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv, @NonNull TextView unitTv) {
    this.rootView_ = rootView_;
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
  public static DjItemGoosConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjItemGoosConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout root that bind casts; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dj_item_goos_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjItemGoosConfigBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing child's id in it for the
    // message after this block.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lable_tv;
      TextView lableTv = ViewBindings.findChildViewById(rootView, id);
      if (lableTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.ori_tv;
      TextView oriTv = ViewBindings.findChildViewById(rootView, id);
      if (oriTv == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter rootView is already the layout root being searched.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast layout root becomes rootView_ and the found root_view child becomes rootView;
      // swapping them would make getRoot return the inner child.
      return new DjItemGoosConfigBinding((ConstraintLayout) rootView, guide, lableTv, moneyTv,
          oriTv, rootView2, titleTv, unitTv);
    }
    // The failing id's resource name is appended to the decoded prefix so the exception identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
