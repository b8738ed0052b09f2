/*
 * Holds the views of the children_activity_settings layout: a ConstraintLayout root, the TextViews
 * about, exit, privacy, update and user, and the LinearLayout contact. The inflate overloads
 * create the view tree, optionally add it to a parent, and hand it to bind. bind resolves every
 * child by id before it constructs the object.
 */
package com.obrato.children.databinding;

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

import com.obrato.children.R;

public final class ChildrenActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView user;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChildrenActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView about, @NonNull LinearLayout contact, @NonNull TextView exit,
      @NonNull TextView privacy, @NonNull TextView update, @NonNull TextView user) {
    this.rootView = rootView;
    this.about = about;
    this.contact = contact;
    this.exit = exit;
    this.privacy = privacy;
    this.update = update;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.children_activity_settings, parent, false);
    // Adding to parent happens before bind, so if a child is missing, bind still throws after the
    // root has already been attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Children are resolved in field order: about, contact, exit, privacy, update, user. The
      // first missing one ends the search, and only its name appears in the exception.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.contact;
      // findChildViewById is generic, so the view is cast to LinearLayout here; a view of another
      // type under this id would raise a ClassCastException.
      LinearLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new ChildrenActivitySettingsBinding((ConstraintLayout) rootView, about, contact, exit,
          privacy, update, user);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
