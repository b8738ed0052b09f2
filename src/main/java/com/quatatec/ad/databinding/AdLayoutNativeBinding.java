/*
 * Binds the native ad layout, a RelativeLayout root holding a card, a close area with its icon and
 * countdown text, a NativeAdContainer, an ATNativeImageView logo, image frames, and title,
 * description and install-button text views. bind looks up eleven children by id in a fixed order
 * and returns them as public final fields, or throws naming the first id it cannot find. The
 * inflate overloads build the tree from R.layout.adLayoutNative and always pass it through bind,
 * so a returned binding has every field non-null.
 */
package com.quatatec.ad.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.quatatec.ad.R;
import com.quatatec.ad.widget.NativeAdContainer;

/**
 * Only the static factories create instances; the fields hold references into the inflated tree
 * and stay meaningful only as long as that tree does.
 */
public final class AdLayoutNativeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout closeLayout;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView countDownView;

    @NonNull
    public final NativeAdContainer expressLayout;

    @NonNull
    public final ATNativeImageView logoView;

    @NonNull
    public final FrameLayout nativeAdContentImageArea;

    @NonNull
    public final TextView nativeAdDesc;

    @NonNull
    public final FrameLayout nativeAdImage;

    @NonNull
    public final TextView nativeAdInstallBtn;

    @NonNull
    public final TextView nativeAdTitle;

    /**
     * Receives views that bind has already checked, in the same order the lookups run.
     */
    private AdLayoutNativeBinding(@NonNull RelativeLayout rootView, @NonNull CardView card, @NonNull FrameLayout closeLayout,
                                  @NonNull ImageView closeView, @NonNull TextView countDownView, @NonNull NativeAdContainer expressLayout,
                                  @NonNull ATNativeImageView logoView, @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
                                  @NonNull FrameLayout nativeAdImage, @NonNull TextView nativeAdInstallBtn, @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.card = card;
        this.closeLayout = closeLayout;
        this.closeView = closeView;
        this.countDownView = countDownView;
        this.expressLayout = expressLayout;
        this.logoView = logoView;
        this.nativeAdContentImageArea = nativeAdContentImageArea;
        this.nativeAdDesc = nativeAdDesc;
        this.nativeAdImage = nativeAdImage;
        this.nativeAdInstallBtn = nativeAdInstallBtn;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-specific layout params;
        // addView below attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.adLayoutNative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutNativeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from card to nativeAdTitle. The first null breaks out with
        // id still holding that view's id, so a layout missing both closeView and nativeAdDesc is
        // reported as missing closeView.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.closeLayout;
            FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.countDownView;
            TextView countDownView = ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            id = R.id.expressLayout;
            // findChildViewById is generic, so the assignment target picks the type. A view with
            // this id but of another class fails here with ClassCastException rather than reaching
            // the missing-view exception.
            NativeAdContainer expressLayout = ViewBindings.findChildViewById(rootView, id);
            if (expressLayout == null) {
                break missingId;
            }

            id = R.id.logoView;
            // logoView is typed to the ad library's image view class, so the layout must declare
            // that class under this id for the cast to succeed.
            ATNativeImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.nativeAdContentImageArea;
            FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContentImageArea == null) {
                break missingId;
            }

            id = R.id.nativeAdDesc;
            TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdDesc == null) {
                break missingId;
            }

            id = R.id.nativeAdImage;
            FrameLayout nativeAdImage = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdImage == null) {
                break missingId;
            }

            id = R.id.nativeAdInstallBtn;
            TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdInstallBtn == null) {
                break missingId;
            }

            id = R.id.nativeAdTitle;
            TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several parameters share
            // the TextView and FrameLayout types, so a swapped pair would still compile but bind
            // the wrong views.
            return new AdLayoutNativeBinding((RelativeLayout) rootView, card, closeLayout, closeView,
                    countDownView, expressLayout, logoView, nativeAdContentImageArea, nativeAdDesc,
                    nativeAdImage, nativeAdInstallBtn, nativeAdTitle);
        }
        // Reached only through a break; the message is the StringDecoder result followed by the
        // missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
