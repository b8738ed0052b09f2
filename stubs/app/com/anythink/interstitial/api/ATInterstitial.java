// Stand-in for TopOn (AnyThink) ATInterstitial: load gives a placeholder ad; show covers the activity with it and
// reports shown, then closed. Nothing goes out on the network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loaded;

    public ATInterstitial(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public void load() {
        // Never fails, unlike TopOn.
        StandIn.post(() -> {
            loaded = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!loaded) {
            if (listener != null) listener.onInterstitialAdVideoError(new AdError("no ad loaded"));
            return;
        }
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        View ad = StandIn.cover(activity);
        if (listener != null) listener.onInterstitialAdShow(info);
        // Closes itself on the next main-loop turn, where a TopOn interstitial stays until the
        // user closes it.
        StandIn.post(() -> {
            StandIn.remove(ad);
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
