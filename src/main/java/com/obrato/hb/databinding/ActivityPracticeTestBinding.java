/*
 * Binds the practice-test layout, whose root is a LinearLayout that doubles as the public
 * container field. inflate creates the tree and calls bind. bind resolves one child, takes the
 * root itself as the container, then resolves the remaining seven children in order. The first
 * missing child aborts with a NullPointerException naming its resource. Both rootView and
 * container end up pointing at the same LinearLayout.
 */
package com.obrato.hb.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;
import com.obrato.hb.ui.widget.ChoiceQuestionView;

public final class ActivityPracticeTestBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerQuestion;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final LinearLayout proLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ChoiceQuestionView questionView;

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final TextView testSmallTv;

  private ActivityPracticeTestBinding(@NonNull LinearLayout rootView, @NonNull TextView collectTv,
      @NonNull LinearLayout container, @NonNull LinearLayout containerQuestion,
      @NonNull TextView countdownText, @NonNull LinearLayout proLl,
      @NonNull ProgressBar progressBar, @NonNull ChoiceQuestionView questionView,
      @NonNull RecyclerView rvExam, @NonNull TextView testSmallTv) {
    this.rootView = rootView;
    this.collectTv = collectTv;
    this.container = container;
    this.containerQuestion = containerQuestion;
    this.countdownText = countdownText;
    this.proLl = proLl;
    this.progressBar = progressBar;
    this.questionView = questionView;
    this.rvExam = rvExam;
    this.testSmallTv = testSmallTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the explicit addView below controls attachment and
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.lL1丨i丨丨丨, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeTestBinding bind(@NonNull View rootView) {
    // Last id attempted. After a break it holds the id of the first absent view, which is used for
    // the error message.
    int id;
    missingId: {
      id = R.id.lIiL;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout container = (LinearLayout) rootView;

      // findChildViewById searches only the root's descendants, never the root itself. That is why
      // container is obtained by casting the root rather than by lookup. The cast runs after
      // collectTv is found, so a root that is not a LinearLayout throws ClassCastException before
      // the remaining lookups.
      id = R.id.Ill1I;
      LinearLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.iII;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.l丨li11;
      LinearLayout proLl = ViewBindings.findChildViewById(rootView, id);
      if (proLl == null) {
        break missingId;
      }

      id = R.id.丨丨LII丨;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // questionView uses the same id as in the online-practice and search-result bindings. Each
      // layout defines its own view under it.
      id = R.id.i1;
      ChoiceQuestionView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.丨LI丨LIIi1;
      RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.LIiI丨;
      TextView testSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (testSmallTv == null) {
        break missingId;
      }

      // container is passed twice, once as rootView for getRoot and once as the public container
      // field. No second cast of rootView is needed.
      return new ActivityPracticeTestBinding(container, collectTv, container,
          containerQuestion, countdownText, proLl, progressBar, questionView, rvExam, testSmallTv);
    }
    // Builds the message from a decoded prefix plus the missing view's full resource name, then
    // throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
