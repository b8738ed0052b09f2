// Stand-in for TopOn (AnyThink) ATRewardVideoAd: load gives a placeholder ad; show covers the activity with it and
// reports play start, play end, reward and closed, in that order. Nothing goes out on the network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loaded;

    public ATRewardVideoAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }

    /**
     * Extras are dropped here; in TopOn they go out with the load request.
     */
    public void setLocalExtra(Map<String, Object> extra) {}

    public void load() {
        StandIn.post(() -> {
            loaded = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!loaded) {
            if (listener != null) listener.onRewardedVideoAdPlayFailed(new AdError("no ad loaded"), info);
            return;
        }
        loaded = false;
        View ad = StandIn.cover(activity);
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        StandIn.post(() -> {
            StandIn.remove(ad);
            if (listener == null) return;
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
