/*
 * Binds a native ad layout whose root is an ATNativeAdView containing an included sub-layout with
 * id nativeSelfRenderView. bind takes the root itself as nativeAdView, finds the included view by
 * id and wraps it with LayoutNativeSelfBinding.bind, then returns both as fields.
 */
package com.quatatec.ad.databinding;

import StringCrypto.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.quatatec.ad.R;

public final class LayoutBusinessNativeAdBinding implements ViewBinding {
    @NonNull
    private final ATNativeAdView rootView;

    @NonNull
    public final ATNativeAdView nativeAdView;

    @NonNull
    public final LayoutNativeSelfBinding nativeSelfrenderView;

    private LayoutBusinessNativeAdBinding(@NonNull ATNativeAdView rootView, @NonNull ATNativeAdView nativeAdView,
                                          @NonNull LayoutNativeSelfBinding nativeSelfrenderView) {
        this.rootView = rootView;
        this.nativeAdView = nativeAdView;
        this.nativeSelfrenderView = nativeSelfrenderView;
    }

    @Override
    @NonNull
    public ATNativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layoutBusinessNativeAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBusinessNativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so nativeAdView and rootView are the same
            // object; a root of another type fails here with ClassCastException.
            ATNativeAdView nativeAdView = (ATNativeAdView) rootView;

            id = R.id.nativeSelfRenderView;
            // The included layout is fetched as a plain View and then handed to
            // LayoutNativeSelfBinding.bind; only a null from this outer lookup can break to the
            // error path below.
            View _nativeSelfrenderView = ViewBindings.findChildViewById(rootView, id);
            if (_nativeSelfrenderView == null) {
                break missingId;
            }
            LayoutNativeSelfBinding nativeSelfrenderView = LayoutNativeSelfBinding.bind(_nativeSelfrenderView);

            // The same view is passed twice, filling both rootView and nativeAdView.
            return new LayoutBusinessNativeAdBinding(nativeAdView, nativeAdView,
                    nativeSelfrenderView);
        }
        // With one lookup in the block, id here always names nativeSelfRenderView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
