/*
 * Binds the about screen layout R.layout.i1LII to ten typed TextView references plus its
 * ConstraintLayout root. Either inflate overload creates the tree and delegates to bind. bind can
 * also be called alone on a view inflated elsewhere, as long as every expected id exists below it.
 * A missing child produces a NullPointerException whose message ends with that child's resource
 * name, rather than a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.hb.R;

public final class HbActAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view field named id. bind keeps it in the local id_ because the local int id there
   * already tracks the id currently being looked up.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  private HbActAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView id,
      @NonNull TextView tvChannel, @NonNull TextView tvContact, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvEmail, @NonNull TextView tvId, @NonNull TextView tvLoginOut,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.id = id;
    this.tvChannel = tvChannel;
    this.tvContact = tvContact;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvLoginOut = tvLoginOut;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i1LII, parent, false);
    // Attaching is a separate step after inflation. With attachToParent true, a null parent throws
    // a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbActAboutBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the code after this block with id still set to that
    // lookup's id, skipping the constructor call. When all ten lookups succeed, the return inside
    // the block exits first.
    missingId: {
      id = R.id.LilLiL1;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.L丨丨lL;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.i丨lIllIi;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.iLiill;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.丨LIl1L;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.Ll丨li;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.iI1;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // R.id.liLi is the same id that HbActLoginBinding resolves for its tvPrivacy, since ids are
      // shared across the app's layouts.
      id = R.id.liLi;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.丨iI;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.i1丨i丨ILi;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the passed view itself to ConstraintLayout for the private root; this throws
      // ClassCastException if the layout's top element is another type.
      return new HbActAboutBinding((ConstraintLayout) rootView, id_, tvChannel, tvContact,
          tvDeleteAccount, tvEmail, tvId, tvLoginOut, tvPrivacy, tvUser, tvVersion);
    }
    // Example: if the first nine lookups succeed and R.id.i1丨i丨ILi is absent, id still holds that
    // value here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
