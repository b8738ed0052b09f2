/*
 * Holds typed references to the views of one layout so callers avoid repeated lookups. inflate
 * builds the view tree and hands its root to bind. bind looks up thirteen child views by id in
 * field order and builds the binding only when all of them are found; otherwise it throws, naming
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it, and
 * the included loading view is stored as its own VmActionLoadingBinding.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

public final class LayoutTakePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands it back already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final ConstraintLayout lineCl;

  /**
   * Not a raw View: bind passes the view found at its id to VmActionLoadingBinding.bind and stores
   * the resulting binding instead.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePhotoBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before calling it.
   */
  private LayoutTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull StatusBarHolder holder, @NonNull View horizontalLine1,
      @NonNull View horizontalLine2, @NonNull ImageView imgIv, @NonNull ConstraintLayout lineCl,
      @NonNull VmActionLoadingBinding loading, @NonNull PreviewView previewView,
      @NonNull ImageView takePhotoBtn, @NonNull TextView title, @NonNull FrameLayout titleFl,
      @NonNull View verticalLine1, @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.back = back;
    this.holder = holder;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.imgIv = imgIv;
    this.lineCl = lineCl;
    this.loading = loading;
    this.previewView = previewView;
    this.takePhotoBtn = takePhotoBtn;
    this.title = title;
    this.titleFl = titleFl;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to resolve
    // against; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become params, but attaching is left to the
    // code below, because attaching inside inflate would return the parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.l丨L丨1, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break from this labelled block therefore leaves
    // id holding the first id that was not found, and the code after the block names it.
    missingId: {
      id = R.id.丨LIIILIi;
      // A view of a different class at this id throws ClassCastException on this assignment,
      // because the generic result is cast to the declared type; only absence leads to the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.l11;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.l丨Ll1i丨;
      View horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.I丨L;
      View horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.i1丨;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.lllL1ii1l;
      ConstraintLayout lineCl = ViewBindings.findChildViewById(rootView, id);
      if (lineCl == null) {
        break missingId;
      }

      id = R.id.ii丨丨L;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout must also bind successfully here, before the remaining lookups run.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.丨iLiL丨i1;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.丨l1ii;
      ImageView takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.丨iLiL丨;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Ill丨1I;
      FrameLayout titleFl = ViewBindings.findChildViewById(rootView, id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.丨丨1Il丨l丨;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.l丨L丨1丨;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; if it is not, ClassCastException is
      // thrown even after every lookup has succeeded.
      return new LayoutTakePhotoBinding((ConstraintLayout) rootView, back, holder,
          horizontalLine1, horizontalLine2, imgIv, lineCl, binding_loading, previewView,
          takePhotoBtn, title, titleFl, verticalLine1, verticalLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException, the resource name appended to the
    // text from StringDecoder.decode, so a partly filled binding is never returned.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
