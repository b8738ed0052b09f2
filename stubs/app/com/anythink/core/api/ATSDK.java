// Stand-in for TopOn (AnyThink) ATSDK: init and settings are kept here only; nothing goes out on the network.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

public class ATSDK {
    public interface DeviceInfoCallback { void deviceInfo(String info); }

    /**
     * Empty bodies here; TopOn initialises and configures itself on these calls.
     */
    public static void init(Context context, String appId, String appKey) {}

    public static void setNetworkLogDebug(boolean debug) {}
    public static void integrationChecking(Context context) {}
    public static void setPersonalizedAdStatus(int status) {}
    public static void setChannel(String channel) {}
    public static void setSubChannel(String subChannel) {}

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(Build.MANUFACTURER + " " + Build.MODEL);
    }
}
