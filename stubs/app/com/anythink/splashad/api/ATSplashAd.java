// Stand-in for TopOn (AnyThink) ATSplashAd: load gives a placeholder ad at once (never a timeout); show puts it in the
// container and reports shown; it is dismissed by its Skip button or after SHOW_MS. Nothing goes out on the network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATSplashAd {
    static final long SHOW_MS = 3000;
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loaded;

    /**
     * timeoutMs is ignored here; in TopOn it bounds the load, and a load that runs past it reports
     * a timeout.
     */
    public ATSplashAd(android.content.Context context, String placementId, ATSplashAdListener listener, int timeoutMs) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.post(() -> {
            loaded = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded) {
            listener.onNoAdError(new AdError("no ad loaded"));
            return;
        }
        loaded = false;
        ATAdInfo info = new ATAdInfo(placementId);
        boolean[] dismissed = {false};
        Runnable dismiss = () -> {
            if (dismissed[0]) return;
            dismissed[0] = true;
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        };
        View ad = StandIn.placeholder(activity, "Skip", v -> dismiss.run());
        ad.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        StandIn.postDelayed(dismiss, SHOW_MS);
    }
}
