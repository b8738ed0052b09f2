// Stand-in for TopOn (AnyThink) ATNativeNetworkListener (load result of an ATNative).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
    void onNativeAdLoadFail(AdError error);
}
