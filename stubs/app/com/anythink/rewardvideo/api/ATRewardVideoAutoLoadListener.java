// Stand-in for TopOn (AnyThink) ATRewardVideoAutoLoadListener (load results of auto-loaded placements).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);
    void onRewardVideoAutoLoadFail(String placementId, AdError error);
}
