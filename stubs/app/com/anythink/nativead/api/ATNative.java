// Stand-in for TopOn (AnyThink) ATNative: a request loads one placeholder native ad, handed out once by getNativeAd().
// Nothing goes out on the network.
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.StandIn;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Extras are dropped here; in TopOn they go to the ad networks with the request.
     */
    public void setLocalExtra(Map<String, Object> extra) {}

    public void makeAdRequest() {
        StandIn.post(() -> {
            loaded = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(loaded != null); }
}
