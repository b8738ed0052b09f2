// Stand-in for TopOn (AnyThink) ATRewardVideoAutoAd: each added placement loads a placeholder ad at once and again
// after each show; show covers the activity with it and reports play start, play end, reward and closed, in that
// order. Local extras go nowhere: nothing goes out on the network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ATRewardVideoAutoAd {
    private static ATRewardVideoAutoLoadListener loadListener;
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) for (String id : placementIds) addPlacementId(id);
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {}

    public static void addPlacementId(String placementId) {
        placements.add(placementId);
        load(placementId);
    }

    public static void removePlacementId(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public static boolean isAdReady(String placementId) { return ready.contains(placementId); }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (!ready.remove(placementId)) {
            listener.onRewardedVideoAdPlayFailed(new AdError("no ad ready"), info);
            return;
        }
        View ad = StandIn.cover(activity);
        listener.onRewardedVideoAdPlayStart(info);
        StandIn.post(() -> {
            StandIn.remove(ad);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
            load(placementId);
        });
    }

    /**
     * Every load succeeds, so onRewardVideoAutoLoadFail is never called here, unlike TopOn, where
     * a failed load reports it.
     */
    private static void load(String placementId) {
        StandIn.post(() -> {
            if (!placements.contains(placementId)) return;
            ready.add(placementId);
            if (loadListener != null) loadListener.onRewardVideoAutoLoaded(placementId);
        });
    }
}
