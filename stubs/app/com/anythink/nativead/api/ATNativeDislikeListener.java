// Stand-in for TopOn (AnyThink) ATNativeDislikeListener (the close button of a native ad); an interface, as the app's
// code implements it.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
