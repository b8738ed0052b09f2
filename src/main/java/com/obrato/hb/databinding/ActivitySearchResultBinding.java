/*
 * Binds the search-result layout to typed fields, including a nested binding for an included
 * loading view. inflate creates the tree and calls bind. bind resolves ten children by id in
 * order. The loading child is found as a plain View and wrapped with VmActionLoadingBinding.bind
 * before the remaining lookups continue. The first absent child aborts with a NullPointerException
 * naming its resource. On success the private constructor stores everything, and the
 * ConstraintLayout root is returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ChoiceQuestionView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final TextView collectTv;

  /**
   * A nested binding rather than a View, so the loading layout's own children are reached through
   * this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final LinearLayout noDataLL;

  @NonNull
  public final TextView preSmallTv;

  @NonNull
  public final LinearLayout questionLl;

  @NonNull
  public final ChoiceQuestionView questionView;

  @NonNull
  public final TextView takeTv;

  @NonNull
  public final TextView testSmallTv;

  @NonNull
  public final TextView totalTv;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLl, @NonNull TextView collectTv,
      @NonNull VmActionLoadingBinding loading, @NonNull LinearLayout noDataLL,
      @NonNull TextView preSmallTv, @NonNull LinearLayout questionLl,
      @NonNull ChoiceQuestionView questionView, @NonNull TextView takeTv,
      @NonNull TextView testSmallTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.collectTv = collectTv;
    this.loading = loading;
    this.noDataLL = noDataLL;
    this.preSmallTv = preSmallTv;
    this.questionLl = questionLl;
    this.questionView = questionView;
    this.takeTv = takeTv;
    this.testSmallTv = testSmallTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only provides layout params. The manual addView below
    // attaches it, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.I1LI丨l, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. After a break it identifies the first missing child for the
    // error message.
    int id;
    missingId: {
      id = R.id.丨l丨Lili;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.lIiL;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.ii丨丨L;
      // Found as a plain View because it is only a handle for the nested binding below. Its own
      // children are resolved by VmActionLoadingBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before noDataLL and the later lookups. Any failure inside the nested bind is raised
      // from that call, not through the missing-id path here.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.I1丨;
      LinearLayout noDataLL = ViewBindings.findChildViewById(rootView, id);
      if (noDataLL == null) {
        break missingId;
      }

      id = R.id.iLli111Ll;
      TextView preSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (preSmallTv == null) {
        break missingId;
      }

      id = R.id.ILLLLIi丨I;
      LinearLayout questionLl = ViewBindings.findChildViewById(rootView, id);
      if (questionLl == null) {
        break missingId;
      }

      // questionView shares this id with the online-practice and practice-test bindings. Each
      // layout defines its own view under it.
      id = R.id.i1;
      ChoiceQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.IiI丨l;
      TextView takeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTv == null) {
        break missingId;
      }

      // testSmallTv uses the same id as in the practice-test binding, and totalTv below shares its
      // id with the online-practice binding.
      id = R.id.LIiI丨;
      TextView testSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (testSmallTv == null) {
        break missingId;
      }

      id = R.id.ILlil;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw loading View, into the loading field. The cast
      // requires the root to be a ConstraintLayout.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, bottomLl, collectTv,
          binding_loading, noDataLL, preSmallTv, questionLl, questionView, takeTv, testSmallTv,
          totalTv);
    }
    // Converts the failing id to its resource name and throws it, appended to a decoded prefix, as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
