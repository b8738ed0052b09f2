/*
 * Forwards the sizing and start calls of a splash slot to one of two delegates. Both delegates are
 * built over the same placement, container and layout, and each call picks one by checking
 * MadSdk.isReady().
 */
package com.quatatec.ad

import Lliu4e28.ViewConfig
import android.view.ViewGroup
import ads.interstitial.NativeAdSlot

class SplashSlot(
    private val placementId: String,
    private val container: ViewGroup,
    private val layoutId: Int = com.jiakao.bjxf.R.layout.privacyFragmentSettings
) {
    /**
     * Both delegates are created up front. Each call checks readiness when it runs, so setSize and
     * start may reach different delegates if readiness changes in between.
     */
    private val adDelegate = NativeAdSlot(placementId, container, layoutId)
    private val sdkDelegate = ViewConfig(placementId, container, layoutId)

    fun setSize(widthPx: Int, heightPx: Int) {
        if (MadSdk.isReady()) {
            // The MadSdk slot needs no action here
            sdkDelegate.javaClass
        } else {
            adDelegate.loadAd(widthPx, heightPx)
        }
    }

    fun setWidth(widthPx: Int) {
        if (MadSdk.isReady()) {
            sdkDelegate.javaClass
        } else {
            adDelegate.loadWithWidth(widthPx)
        }
    }

    fun start() {
        if (MadSdk.isReady()) {
            sdkDelegate.javaClass
        } else {
            adDelegate.refresh()
        }
    }
}
