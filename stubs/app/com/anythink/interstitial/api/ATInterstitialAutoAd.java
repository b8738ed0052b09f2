// Stand-in for TopOn (AnyThink) ATInterstitialAutoAd: each added placement loads a placeholder ad at once and again
// after each show; show covers the activity with it and reports shown, then closed. Nothing goes out on the network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;
import java.util.HashSet;
import java.util.Set;

public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;
    private static final Set<String> placements = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) for (String id : placementIds) addPlacementId(id);
    }

    public static void addPlacementId(String placementId) {
        placements.add(placementId);
        load(placementId);
    }

    public static void removePlacementId(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public static boolean isAdReady(String placementId) { return ready.contains(placementId); }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (!ready.remove(placementId)) {
            listener.onInterstitialAdVideoError(new AdError("no ad ready"));
            return;
        }
        ATAdInfo info = new ATAdInfo(placementId);
        View ad = StandIn.cover(activity);
        listener.onInterstitialAdShow(info);
        // Closes by itself, where TopOn waits for the user.
        StandIn.post(() -> {
            StandIn.remove(ad);
            listener.onInterstitialAdClose(info);
            load(placementId);
        });
    }

    private static void load(String placementId) {
        // Every load succeeds on the next main-loop turn and onInterstitialAutoLoadFail never
        // fires, unlike TopOn, which loads over the network and can fail.
        StandIn.post(() -> {
            if (!placements.contains(placementId)) return;
            ready.add(placementId);
            if (loadListener != null) loadListener.onInterstitialAutoLoaded(placementId);
        });
    }
}
