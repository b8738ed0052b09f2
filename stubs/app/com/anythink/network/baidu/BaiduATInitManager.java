// Stand-in for TopOn's Baidu adapter (com.anythink.network.baidu): takes the Baidu settings; no Baidu SDK runs here.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();

    public static BaiduATInitManager getInstance() { return INSTANCE; }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {}
}
