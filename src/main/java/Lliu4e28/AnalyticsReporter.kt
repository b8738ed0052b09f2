/*
 * Every call returns at once with a fixed answer, so a caller's fallback path runs in place of any
 * ad.
 */
package Lliu4e28

import android.app.Activity

/**
 * The reward and interstitial ads of the Mad (Pangle mediation) path, used while MadSdk is ready. Plainest form:
 * that SDK's ads can't be had here, so no ad is ever available and every show reports failure.
 */
object AnalyticsReporter {
    /**
     * Calls only onFail, and does so before returning; onShow, onClick, onClose, onSkip and onData
     * are never invoked.
     */
    fun showSplashAd(
        activity: Activity, placementId: String, onShow: (() -> Unit)?, onClick: (() -> Unit)?, onClose: (() -> Unit)?,
        onFail: (() -> Unit)?, onSkip: (() -> Unit)?, onData: ((Map<String, Any?>) -> Unit)?
    ) {
        onFail?.invoke()
    }

    fun showInterstitialAd(
        activity: Activity, placementId: String, onShow: (() -> Unit)?, onClick: (() -> Unit)?, onClose: (() -> Unit)?,
        onFail: (() -> Unit)?, onSkip: (() -> Unit)?, onLoaded: (() -> Unit)?, onCached: (() -> Unit)?,
        onData: ((Map<String, Any?>) -> Unit)?
    ) {
        onFail?.invoke()
    }

    /**
     * False for every placement, even after loadAd.
     */
    fun isAdAvailable(placementId: String): Boolean = false

    fun loadAd(placementId: String) {}
}
