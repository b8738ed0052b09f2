// Stand-in for TopOn's Pangle adapter (com.anythink.network.toutiao): takes the privacy controller; no Pangle SDK runs
// here.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() { return INSTANCE; }

    public void setTtCustomController(TTCustomController controller) {}
}
