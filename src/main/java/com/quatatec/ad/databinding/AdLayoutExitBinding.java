/*
 * Binds the exit ad layout, whose root is a FrameLayout holding an ad container and two text
 * views. inflate builds the view tree and passes it to bind. bind looks up the three children by
 * id in order and throws with the missing view's resource name on the first failure.
 */
package com.quatatec.ad.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatec.ad.R;

public final class AdLayoutExitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout exitAdContainer;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final FrameLayout uikitLayoutAdContainer;

    private AdLayoutExitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout exitAdContainer, @NonNull TextView tvContinue,
                                @NonNull TextView tvExit, @NonNull FrameLayout uikitLayoutAdContainer) {
        this.rootView = rootView;
        this.exitAdContainer = exitAdContainer;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
        this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adLayoutExit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutExitBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id naming the missing view, so only views up
        // to the first missing one are searched.
        missingId: {
            id = R.id.exitAdContainer;
            FrameLayout exitAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (exitAdContainer == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            // uikitLayoutAdContainer is the root view itself rather than a looked-up child, so it
            // and rootView refer to the same object, and this field is never the one reported
            // missing. findChildViewById searches only beneath the root, which is why the root is
            // taken by cast.
            FrameLayout uikitLayoutAdContainer = (FrameLayout) rootView;

            return new AdLayoutExitBinding((FrameLayout) rootView, exitAdContainer, tvContinue,
                    tvExit, uikitLayoutAdContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
