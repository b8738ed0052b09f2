/*
 * Binds the home ad layout: a ConstraintLayout root with one FrameLayout child, flAd1, found by
 * id. bind either returns the binding or throws with flAd1's resource name when that child is
 * absent.
 */
package com.quatatec.ad.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

public final class AdLayoutHomeAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd1;

    private AdLayoutHomeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd1) {
        this.rootView = rootView;
        this.flAd1 = flAd1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.adLayoutHomeAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutHomeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flAd1;
            FrameLayout flAd1 = ViewBindings.findChildViewById(rootView, id);
            if (flAd1 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; getRoot later returns
            // this same view.
            return new AdLayoutHomeAdBinding((ConstraintLayout) rootView, flAd1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is whatever StringDecoder returns followed by the resource name; with only
        // one lookup in the block, that name is always flAd1's.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
