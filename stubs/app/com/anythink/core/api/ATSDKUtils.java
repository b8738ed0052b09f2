// Stand-in for TopOn (AnyThink) ATSDKUtils: no exchange rate is fetched, so the rate is 0.
package com.anythink.core.api;

public class ATSDKUtils {
    public static double getUsdChangeToRmbRate() { return 0.0; }
}
