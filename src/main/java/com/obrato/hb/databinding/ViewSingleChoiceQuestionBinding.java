/*
 * Gives typed references to thirty-five child views of a LinearLayout-rooted layout. inflate
 * builds the tree and passes its root to bind. bind looks the views up one by one in field order,
 * stops at the first absent id and throws with that id's resource name; only when all thirty-five
 * are found does it call the private constructor. Every field is public final and set once, so the
 * references stay fixed for the life of the binding. The layout must match both the ids and the
 * declared widget classes, which include AppCompatImageView, ConstraintLayout, RadiusTextView and
 * RadiusLinearLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

public final class ViewSingleChoiceQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind's cast requires the layout's top element to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aLl;

  @NonNull
  public final LinearLayout analyseLl;

  @NonNull
  public final LinearLayout bLl;

  @NonNull
  public final LinearLayout cLl;

  /**
   * correctIv to correctIv4 are declared AppCompatImageView, while ivA to ivD below are plain
   * ImageView, so the two groups accept different widget classes at their ids.
   */
  @NonNull
  public final AppCompatImageView correctIv;

  @NonNull
  public final AppCompatImageView correctIv2;

  @NonNull
  public final AppCompatImageView correctIv3;

  @NonNull
  public final AppCompatImageView correctIv4;

  @NonNull
  public final LinearLayout correctLl;

  /**
   * The four correctTv fields are plain TextView, so any TextView subclass at these ids binds.
   */
  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView correctTv2;

  @NonNull
  public final TextView correctTv3;

  @NonNull
  public final TextView correctTv4;

  @NonNull
  public final LinearLayout dLl;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final TextView nextBigTv;

  /**
   * Typed ConstraintLayout even though the root is a LinearLayout, so the view at this id must
   * itself be a ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout nextCl;

  @NonNull
  public final TextView nextSmallTv;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvOptiona;

  @NonNull
  public final TextView tvOptionb;

  @NonNull
  public final TextView tvOptionc;

  @NonNull
  public final TextView tvOptiond;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvSub;

  /**
   * Needs the RadiusTextView class from the com.aries.ui library; a plain TextView at this id
   * would fail the cast in bind.
   */
  @NonNull
  public final RadiusTextView tvType;

  /**
   * viewAnswer1 to viewAnswer4 must all be RadiusLinearLayout; they are the last four lookups in
   * bind, so a missing one is reported only after all the others were found.
   */
  @NonNull
  public final RadiusLinearLayout viewAnswer1;

  @NonNull
  public final RadiusLinearLayout viewAnswer2;

  @NonNull
  public final RadiusLinearLayout viewAnswer3;

  @NonNull
  public final RadiusLinearLayout viewAnswer4;

  /**
   * Private; the parameter order matches the field order and the order of lookups in bind, so
   * adding a view means changing all three together.
   */
  private ViewSingleChoiceQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aLl,
      @NonNull LinearLayout analyseLl, @NonNull LinearLayout bLl, @NonNull LinearLayout cLl,
      @NonNull AppCompatImageView correctIv, @NonNull AppCompatImageView correctIv2,
      @NonNull AppCompatImageView correctIv3, @NonNull AppCompatImageView correctIv4,
      @NonNull LinearLayout correctLl, @NonNull TextView correctTv, @NonNull TextView correctTv2,
      @NonNull TextView correctTv3, @NonNull TextView correctTv4, @NonNull LinearLayout dLl,
      @NonNull ImageView ivA, @NonNull ImageView ivB, @NonNull ImageView ivC,
      @NonNull ImageView ivD, @NonNull AppCompatImageView ivSub, @NonNull TextView nextBigTv,
      @NonNull ConstraintLayout nextCl, @NonNull TextView nextSmallTv,
      @NonNull TextView tvAnalysis, @NonNull TextView tvAnalysisTitle, @NonNull TextView tvOptiona,
      @NonNull TextView tvOptionb, @NonNull TextView tvOptionc, @NonNull TextView tvOptiond,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvSub, @NonNull RadiusTextView tvType,
      @NonNull RadiusLinearLayout viewAnswer1, @NonNull RadiusLinearLayout viewAnswer2,
      @NonNull RadiusLinearLayout viewAnswer3, @NonNull RadiusLinearLayout viewAnswer4) {
    this.rootView = rootView;
    this.aLl = aLl;
    this.analyseLl = analyseLl;
    this.bLl = bLl;
    this.cLl = cLl;
    this.correctIv = correctIv;
    this.correctIv2 = correctIv2;
    this.correctIv3 = correctIv3;
    this.correctIv4 = correctIv4;
    this.correctLl = correctLl;
    this.correctTv = correctTv;
    this.correctTv2 = correctTv2;
    this.correctTv3 = correctTv3;
    this.correctTv4 = correctTv4;
    this.dLl = dLl;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivD = ivD;
    this.ivSub = ivSub;
    this.nextBigTv = nextBigTv;
    this.nextCl = nextCl;
    this.nextSmallTv = nextSmallTv;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvOptiona = tvOptiona;
    this.tvOptionb = tvOptionb;
    this.tvOptionc = tvOptionc;
    this.tvOptiond = tvOptiond;
    this.tvRightAnswer = tvRightAnswer;
    this.tvSub = tvSub;
    this.tvType = tvType;
    this.viewAnswer1 = viewAnswer1;
    this.viewAnswer2 = viewAnswer2;
    this.viewAnswer3 = viewAnswer3;
    this.viewAnswer4 = viewAnswer4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, since attaching inside inflate would return parent
    // instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.llIiIi丨L丨, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleChoiceQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. After a break it holds the failing id; for example, if only
    // viewAnswer4 were missing, all thirty-four earlier lookups would succeed and id would hold
    // the last id assigned.
    missingId: {
      id = R.id.丨i;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id; that null is what triggers the break.
      LinearLayout aLl = ViewBindings.findChildViewById(rootView, id);
      if (aLl == null) {
        break missingId;
      }

      id = R.id.ii丨Iill;
      LinearLayout analyseLl = ViewBindings.findChildViewById(rootView, id);
      if (analyseLl == null) {
        break missingId;
      }

      id = R.id.i1LII;
      LinearLayout bLl = ViewBindings.findChildViewById(rootView, id);
      if (bLl == null) {
        break missingId;
      }

      id = R.id.丨1L;
      LinearLayout cLl = ViewBindings.findChildViewById(rootView, id);
      if (cLl == null) {
        break missingId;
      }

      id = R.id.LiIiLl丨;
      // The generic result is cast on assignment, so a plain ImageView here throws
      // ClassCastException rather than breaking to the missing-id path.
      AppCompatImageView correctIv = ViewBindings.findChildViewById(rootView, id);
      if (correctIv == null) {
        break missingId;
      }

      id = R.id.l丨iIliL丨l;
      AppCompatImageView correctIv2 = ViewBindings.findChildViewById(rootView, id);
      if (correctIv2 == null) {
        break missingId;
      }

      id = R.id.LlillI;
      AppCompatImageView correctIv3 = ViewBindings.findChildViewById(rootView, id);
      if (correctIv3 == null) {
        break missingId;
      }

      id = R.id.llIiil1L1;
      AppCompatImageView correctIv4 = ViewBindings.findChildViewById(rootView, id);
      if (correctIv4 == null) {
        break missingId;
      }

      id = R.id.ii丨;
      LinearLayout correctLl = ViewBindings.findChildViewById(rootView, id);
      if (correctLl == null) {
        break missingId;
      }

      id = R.id.ll丨lLl1l;
      TextView correctTv = ViewBindings.findChildViewById(rootView, id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.I1L;
      TextView correctTv2 = ViewBindings.findChildViewById(rootView, id);
      if (correctTv2 == null) {
        break missingId;
      }

      id = R.id.丨iiLIL1;
      TextView correctTv3 = ViewBindings.findChildViewById(rootView, id);
      if (correctTv3 == null) {
        break missingId;
      }

      id = R.id.ll丨1丨丨LLi;
      TextView correctTv4 = ViewBindings.findChildViewById(rootView, id);
      if (correctTv4 == null) {
        break missingId;
      }

      id = R.id.IIi;
      LinearLayout dLl = ViewBindings.findChildViewById(rootView, id);
      if (dLl == null) {
        break missingId;
      }

      id = R.id.lL;
      // ivA to ivD accept any ImageView, including AppCompatImageView, because the declared type
      // is the base class.
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.IilI丨i;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.iI;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.lilL11Ll1;
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.liL;
      AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.i丨lI;
      TextView nextBigTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBigTv == null) {
        break missingId;
      }

      id = R.id.丨I丨LIii;
      // A wrong widget class at this id surfaces as ClassCastException on this line, not as the
      // missing-id exception.
      ConstraintLayout nextCl = ViewBindings.findChildViewById(rootView, id);
      if (nextCl == null) {
        break missingId;
      }

      id = R.id.丨丨1丨i;
      TextView nextSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (nextSmallTv == null) {
        break missingId;
      }

      id = R.id.Lli;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.Ii丨LlL1;
      TextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.丨I1L;
      TextView tvOptiona = ViewBindings.findChildViewById(rootView, id);
      if (tvOptiona == null) {
        break missingId;
      }

      id = R.id.I1丨iI丨i1;
      TextView tvOptionb = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionb == null) {
        break missingId;
      }

      id = R.id.丨1I丨LiL;
      TextView tvOptionc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionc == null) {
        break missingId;
      }

      id = R.id.lliLli;
      TextView tvOptiond = ViewBindings.findChildViewById(rootView, id);
      if (tvOptiond == null) {
        break missingId;
      }

      id = R.id.Lllili丨I;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.lLIiLLL1I;
      // tvSub is a plain TextView, while ivSub was looked up earlier as an AppCompatImageView;
      // each must match its own declared class.
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.lILIli丨ll;
      // RadiusTextView is checked only through this assignment; a mismatch stops binding before
      // any of the viewAnswer lookups.
      RadiusTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.LIiiLlLl;
      // The four viewAnswer views are looked up in numeric order, so a gap in the layout is
      // reported for the lowest missing one.
      RadiusLinearLayout viewAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer1 == null) {
        break missingId;
      }

      id = R.id.ll1Ll1iI;
      RadiusLinearLayout viewAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer2 == null) {
        break missingId;
      }

      id = R.id.il丨LII;
      RadiusLinearLayout viewAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer3 == null) {
        break missingId;
      }

      id = R.id.LII丨1;
      RadiusLinearLayout viewAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer4 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null; the root cast to LinearLayout
      // is the last thing that can still fail.
      return new ViewSingleChoiceQuestionBinding((LinearLayout) rootView, aLl, analyseLl, bLl,
          cLl, correctIv, correctIv2, correctIv3, correctIv4, correctLl, correctTv, correctTv2,
          correctTv3, correctTv4, dLl, ivA, ivB, ivC, ivD, ivSub, nextBigTv, nextCl, nextSmallTv,
          tvAnalysis, tvAnalysisTitle, tvOptiona, tvOptionb, tvOptionc, tvOptiond, tvRightAnswer,
          tvSub, tvType, viewAnswer1, viewAnswer2, viewAnswer3, viewAnswer4);
    }
    // Only breaks reach here, so id is the first id that was not found, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException, the resource name appended to the
    // text from StringDecoder.decode, so callers never get a binding with null fields.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
