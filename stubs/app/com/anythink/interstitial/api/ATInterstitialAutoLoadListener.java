// Stand-in for TopOn (AnyThink) ATInterstitialAutoLoadListener (load results of auto-loaded placements).
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);
    void onInterstitialAutoLoadFail(String placementId, AdError error);
}
