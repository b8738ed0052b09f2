/*
 * Binds the search-record layout's title bar, status-bar holder, subject selector text and list to
 * typed fields. inflate creates the tree from a layout resource and passes its root to bind. bind
 * resolves six children by id in order and returns a binding only when all of them exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing one.
 * The root must be a LinearLayout, and every field is set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.widget.StatusBarHolder;

public final class ActivitySearchRecordBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectSubTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  private ActivitySearchRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull StatusBarHolder holder, @NonNull RecyclerView rv, @NonNull TextView selectSubTv,
      @NonNull TextView title, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.holder = holder;
    this.rv = rv;
    this.selectSubTv = selectSubTv;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is left detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. This keeps bind's
    // argument the layout's own root rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.IL1ilI丨l丨, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRecordBinding bind(@NonNull View rootView) {
    // Records the id being looked up. After a break it names the first absent child.
    int id;
    missingId: {
      // The back, holder, title and titleBar lookups use the same ids as in the online-practice
      // binding. The two layouts share those view ids.
      id = R.id.丨LIIILIi;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.l11;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.丨丨illil;
      // The lookup's result type comes from the variable it is assigned to. A view of another
      // class under this id throws ClassCastException rather than the missing-id error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.L111ll1丨;
      TextView selectSubTv = ViewBindings.findChildViewById(rootView, id);
      if (selectSubTv == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Lli丨;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ActivitySearchRecordBinding((LinearLayout) rootView, back, holder, rv,
          selectSubTv, title, titleBar);
    }
    // Resolves the failing id to its full resource name and throws it, appended to a decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
