// Stand-in for TopOn (AnyThink) NativeAd: an express ad that renders as a solid placeholder with the word "Ad" and a
// Close button; prepare() reports the impression, a tap on the ad a click, Close the dislike callback.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public boolean isNativeExpress() { return true; }

    public ATNativeMaterial getAdMaterial() { return null; }

    public void setNativeEventListener(ATNativeEventExListener listener) { eventListener = listener; }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) { dislikeListener = listener; }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View ad = selfRenderView != null ? selfRenderView : StandIn.placeholder(context, "Close", v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        ad.setOnClickListener(v -> {
            if (eventListener != null && !destroyed) eventListener.onAdClicked(view, info);
        });
        if (ad.getParent() != view) {
            StandIn.remove(ad);
            view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Reports the impression on the next post even if the view is never shown; TopOn waits until
     * the ad is seen.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        StandIn.post(() -> {
            if (eventListener != null && !destroyed) eventListener.onAdImpressed(view, info);
        });
    }

    /**
     * Only mutes later impression and click callbacks; TopOn's destory frees the ad.
     */
    public void destory() { destroyed = true; }
}
