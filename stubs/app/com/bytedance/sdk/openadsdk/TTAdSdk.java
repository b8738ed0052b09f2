// Stand-in for Pangle's TTAdSdk (com.bytedance.sdk.openadsdk): start after init with an app id reports success and
// makes the SDK ready; without an app id it reports failure. Nothing goes out on the network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String message);
    }

    private static TTAdConfig config;
    private static boolean ready;

    public static void init(Context context, TTAdConfig adConfig) { config = adConfig; }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(-1, "TTAdSdk.init was not called");
            return;
        }
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(-2, "app id is empty");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() { return ready; }
}
