// Stand-in for TopOn (AnyThink) ATAdInfo: the facts of one shown placeholder ad (no ad network, no price).
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) { this.placementId = placementId; }

    /**
     * Fixed here; TopOn gives the shown ad's network and price.
     */
    public int getNetworkFirmId() { return 0; }
    public double getEcpm() { return 0.0; }
    public String getTopOnPlacementId() { return placementId; }
    public String getShowId() { return showId; }
    public String getEncEcpmInfo() { return ""; }
    public int getSecretId() { return 0; }
}
