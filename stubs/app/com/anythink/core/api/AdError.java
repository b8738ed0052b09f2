// Stand-in for TopOn (AnyThink) AdError: why a placeholder ad could not load or show.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) { this.desc = desc; }

    public String getDesc() { return desc; }
}
