// Stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk), not served by Maven Central:
// keeps the settings it is given and reports that no OAID can be read on this device.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Calls only set flags, and app keys and channel are ignored; getOaid answers null at once.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean logEnabled;
    public static boolean preInitialized;
    public static boolean initialized;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static void preInit(Context context, String appKey, String channel) { preInitialized = true; }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) { listener.onGetOaid(null); }
}
