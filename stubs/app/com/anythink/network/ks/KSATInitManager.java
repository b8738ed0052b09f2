// Stand-in for TopOn's Kuaishou adapter (com.anythink.network.ks): takes the privacy controller; no Kuaishou SDK runs
// here.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public static KSATInitManager getInstance() { return INSTANCE; }

    public void setKSATCustomController(KsCustomController controller) {}
}
