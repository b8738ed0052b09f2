// Stand-in for the Baidu ad SDK's BDAdConfig (com.baidu.mobads.sdk.api): a builder of extra settings, taken and not used.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public static class Builder {
        public Builder putExtraParam(String key, String value) { return this; }
    }
}
