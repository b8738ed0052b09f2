/*
 * Turns the activity_select_subject layout into a holder of typed references to its views, with a
 * LinearLayout at the root. Either inflate overload inflates that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * builds the holder only when every lookup succeeds. The first missing id stops the lookups and
 * raises a NullPointerException naming that id. The holder keeps no state besides the view
 * references, so callers read fields such as confirmTv or typeLL directly once bind has returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.obrato.hb.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below refers
 * to a view found in the same view tree.
 */
public final class ActivitySelectSubjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the LinearLayout type, which bind gets by
   * casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * car1Cl through car4Cl are four ConstraintLayout children, each found by its own id; bind
   * requires all four, so none of them is null here.
   */
  @NonNull
  public final ConstraintLayout car1Cl;

  @NonNull
  public final ConstraintLayout car2Cl;

  @NonNull
  public final ConstraintLayout car3Cl;

  @NonNull
  public final ConstraintLayout car4Cl;

  @NonNull
  public final RadiusTextView confirmTv;

  /**
   * This field is looked up with R.id.ivCar, which has no number, while the other car images use
   * ivCar2 to ivCar4.
   */
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCar1Selected;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final ImageView ivCar2Selected;

  @NonNull
  public final ImageView ivCar3;

  @NonNull
  public final ImageView ivCar3Selected;

  @NonNull
  public final ImageView ivCar4;

  @NonNull
  public final ImageView ivCar4Selected;

  /**
   * Three ivKemu...Selected images, three kemu...Cl containers and three kemuTitle text views are
   * bound, against four of each car-numbered view.
   */
  @NonNull
  public final ImageView ivKemu1Selected;

  @NonNull
  public final ImageView ivKemu2Selected;

  @NonNull
  public final ImageView ivKemu3Selected;

  @NonNull
  public final ConstraintLayout kemu1Cl;

  @NonNull
  public final ConstraintLayout kemu2Cl;

  @NonNull
  public final ConstraintLayout kemu3Cl;

  @NonNull
  public final TextView kemuTitle1;

  @NonNull
  public final TextView kemuTitle2;

  @NonNull
  public final TextView kemuTitle3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvQuasiDrivingType1;

  @NonNull
  public final TextView tvQuasiDrivingType2;

  @NonNull
  public final TextView tvQuasiDrivingType3;

  @NonNull
  public final TextView tvQuasiDrivingType4;

  /**
   * typeLL is the last id bind checks, so it is reached only after the thirty other lookups have
   * passed.
   */
  @NonNull
  public final LinearLayout typeLL;

  /**
   * Takes the root plus all 31 child views in the order bind finds them; since many arguments
   * share a type, swapping two of them would still compile but would store the wrong view in a
   * field.
   */
  private ActivitySelectSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout car1Cl, @NonNull ConstraintLayout car2Cl,
      @NonNull ConstraintLayout car3Cl, @NonNull ConstraintLayout car4Cl,
      @NonNull RadiusTextView confirmTv, @NonNull ImageView ivCar,
      @NonNull ImageView ivCar1Selected, @NonNull ImageView ivCar2, @NonNull ImageView ivCar2Selected,
      @NonNull ImageView ivCar3, @NonNull ImageView ivCar3Selected, @NonNull ImageView ivCar4,
      @NonNull ImageView ivCar4Selected, @NonNull ImageView ivKemu1Selected,
      @NonNull ImageView ivKemu2Selected, @NonNull ImageView ivKemu3Selected,
      @NonNull ConstraintLayout kemu1Cl, @NonNull ConstraintLayout kemu2Cl,
      @NonNull ConstraintLayout kemu3Cl, @NonNull TextView kemuTitle1, @NonNull TextView kemuTitle2,
      @NonNull TextView kemuTitle3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvName4, @NonNull TextView tvQuasiDrivingType1,
      @NonNull TextView tvQuasiDrivingType2, @NonNull TextView tvQuasiDrivingType3,
      @NonNull TextView tvQuasiDrivingType4, @NonNull LinearLayout typeLL) {
    this.rootView = rootView;
    this.car1Cl = car1Cl;
    this.car2Cl = car2Cl;
    this.car3Cl = car3Cl;
    this.car4Cl = car4Cl;
    this.confirmTv = confirmTv;
    this.ivCar = ivCar;
    this.ivCar1Selected = ivCar1Selected;
    this.ivCar2 = ivCar2;
    this.ivCar2Selected = ivCar2Selected;
    this.ivCar3 = ivCar3;
    this.ivCar3Selected = ivCar3Selected;
    this.ivCar4 = ivCar4;
    this.ivCar4Selected = ivCar4Selected;
    this.ivKemu1Selected = ivKemu1Selected;
    this.ivKemu2Selected = ivKemu2Selected;
    this.ivKemu3Selected = ivKemu3Selected;
    this.kemu1Cl = kemu1Cl;
    this.kemu2Cl = kemu2Cl;
    this.kemu3Cl = kemu3Cl;
    this.kemuTitle1 = kemuTitle1;
    this.kemuTitle2 = kemuTitle2;
    this.kemuTitle3 = kemuTitle3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvQuasiDrivingType1 = tvQuasiDrivingType1;
    this.tvQuasiDrivingType2 = tvQuasiDrivingType2;
    this.tvQuasiDrivingType3 = tvQuasiDrivingType3;
    this.tvQuasiDrivingType4 = tvQuasiDrivingType4;
    this.typeLL = typeLL;
  }

  /**
   * Returns the root stored at construction; after inflate this is the inflated layout itself,
   * even when it was also added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container is used to build the root's layout parameters and
   * the root is not attached anywhere.
   */
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it;
   * with a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ActivitySelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters; the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child id is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the layout's ids, not only one from inflate; the view
   * itself must be a LinearLayout because of the cast at the end, or a ClassCastException follows
   * after all lookups have passed.
   */
  @NonNull
  public static ActivitySelectSubjectBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with that view's id for the error message.
    int id;
    // Checks run top to bottom and stop at the first null, so only one missing id is reported: if
    // car2Cl and typeLL were both absent, id would hold R.id.car2Cl when the block is left.
    missingId: {
      id = R.id.car1Cl;
      ConstraintLayout car1Cl = ViewBindings.findChildViewById(rootView, id);
      if (car1Cl == null) {
        break missingId;
      }

      id = R.id.car2Cl;
      ConstraintLayout car2Cl = ViewBindings.findChildViewById(rootView, id);
      if (car2Cl == null) {
        break missingId;
      }

      id = R.id.car3Cl;
      ConstraintLayout car3Cl = ViewBindings.findChildViewById(rootView, id);
      if (car3Cl == null) {
        break missingId;
      }

      id = R.id.car4Cl;
      ConstraintLayout car4Cl = ViewBindings.findChildViewById(rootView, id);
      if (car4Cl == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      RadiusTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCar1Selected;
      ImageView ivCar1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivCar1Selected == null) {
        break missingId;
      }

      id = R.id.ivCar2;
      ImageView ivCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.ivCar2Selected;
      ImageView ivCar2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivCar2Selected == null) {
        break missingId;
      }

      id = R.id.ivCar3;
      ImageView ivCar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar3 == null) {
        break missingId;
      }

      id = R.id.ivCar3Selected;
      ImageView ivCar3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivCar3Selected == null) {
        break missingId;
      }

      id = R.id.ivCar4;
      ImageView ivCar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCar4 == null) {
        break missingId;
      }

      id = R.id.ivCar4Selected;
      ImageView ivCar4Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivCar4Selected == null) {
        break missingId;
      }

      id = R.id.ivKemu1Selected;
      ImageView ivKemu1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivKemu1Selected == null) {
        break missingId;
      }

      id = R.id.ivKemu2Selected;
      ImageView ivKemu2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivKemu2Selected == null) {
        break missingId;
      }

      id = R.id.ivKemu3Selected;
      ImageView ivKemu3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivKemu3Selected == null) {
        break missingId;
      }

      id = R.id.kemu1Cl;
      ConstraintLayout kemu1Cl = ViewBindings.findChildViewById(rootView, id);
      if (kemu1Cl == null) {
        break missingId;
      }

      id = R.id.kemu2Cl;
      ConstraintLayout kemu2Cl = ViewBindings.findChildViewById(rootView, id);
      if (kemu2Cl == null) {
        break missingId;
      }

      id = R.id.kemu3Cl;
      ConstraintLayout kemu3Cl = ViewBindings.findChildViewById(rootView, id);
      if (kemu3Cl == null) {
        break missingId;
      }

      id = R.id.kemuTitle1;
      TextView kemuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (kemuTitle1 == null) {
        break missingId;
      }

      id = R.id.kemuTitle2;
      TextView kemuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (kemuTitle2 == null) {
        break missingId;
      }

      id = R.id.kemuTitle3;
      TextView kemuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (kemuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvName4;
      TextView tvName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvName4 == null) {
        break missingId;
      }

      id = R.id.tvQuasiDrivingType1;
      TextView tvQuasiDrivingType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuasiDrivingType1 == null) {
        break missingId;
      }

      id = R.id.tvQuasiDrivingType2;
      TextView tvQuasiDrivingType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuasiDrivingType2 == null) {
        break missingId;
      }

      id = R.id.tvQuasiDrivingType3;
      TextView tvQuasiDrivingType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuasiDrivingType3 == null) {
        break missingId;
      }

      id = R.id.tvQuasiDrivingType4;
      TextView tvQuasiDrivingType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuasiDrivingType4 == null) {
        break missingId;
      }

      id = R.id.typeLL;
      LinearLayout typeLL = ViewBindings.findChildViewById(rootView, id);
      if (typeLL == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view; the cast of rootView is the only type check
      // made on the root itself.
      return new ActivitySelectSubjectBinding((LinearLayout) rootView, car1Cl, car2Cl, car3Cl,
          car4Cl, confirmTv, ivCar, ivCar1Selected, ivCar2, ivCar2Selected, ivCar3,
          ivCar3Selected, ivCar4, ivCar4Selected, ivKemu1Selected, ivKemu2Selected, ivKemu3Selected,
          kemu1Cl, kemu2Cl, kemu3Cl, kemuTitle1, kemuTitle2, kemuTitle3, tvName1, tvName2, tvName3,
          tvName4, tvQuasiDrivingType1, tvQuasiDrivingType2, tvQuasiDrivingType3,
          tvQuasiDrivingType4, typeLL);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.obrato.hb:id/car2Cl, which identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The string from StringDecoder.decode comes first and concat appends the resource name, so
    // the exception message ends with the id that was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
