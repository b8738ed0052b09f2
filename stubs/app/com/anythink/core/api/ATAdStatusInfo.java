// Stand-in for TopOn (AnyThink) ATAdStatusInfo: whether a loaded placeholder ad waits to be shown.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) { this.ready = ready; }

    public boolean isReady() { return ready; }
}
