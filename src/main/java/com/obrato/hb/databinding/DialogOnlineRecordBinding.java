/*
 * Wraps a layout whose root is a LinearLayout, exposing a bottom container, four TextViews, a
 * RecyclerView and a plain View. Either inflate overload inflates the tree and calls bind. bind
 * checks the seven child ids in order and constructs the binding only after every one is found.
 * The first missing child ends bind with a NullPointerException that names its resource, so
 * callers never receive a partly filled binding.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class DialogOnlineRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView correctNumTv;

  @NonNull
  public final TextView errortNumTv;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView totalTv;

  /**
   * Private; bind calls it only after all seven children are non-null.
   */
  private DialogOnlineRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView collectTv, @NonNull TextView correctNumTv,
      @NonNull TextView errortNumTv, @NonNull View outView, @NonNull RecyclerView rv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.collectTv = collectTv;
    this.correctNumTv = correctNumTv;
    this.errortNumTv = errortNumTv;
    this.outView = outView;
    this.rv = rv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using the parent for layout params without adding the view; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.i丨LLi1i丨1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.丨l丨Lili;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.lIiL;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.il;
      TextView correctNumTv = ViewBindings.findChildViewById(rootView, id);
      if (correctNumTv == null) {
        break missingId;
      }

      id = R.id.ILIiIiL丨l;
      TextView errortNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errortNumTv == null) {
        break missingId;
      }

      id = R.id.lLIlIlLI;
      // The generic lookup is inferred as View here, so no particular subclass is required for
      // this child.
      View outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.丨丨illil;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ILlil;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DialogOnlineRecordBinding((LinearLayout) rootView, bottomLl, collectTv,
          correctNumTv, errortNumTv, outView, rv, totalTv);
    }
    // Maps the id from the failed check to its resource name, which the exception message
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
