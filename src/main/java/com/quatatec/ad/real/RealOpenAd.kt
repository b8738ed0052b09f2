/*
 * Loads a splash ad through ATSplashAd, acting as its own listener, and shows it in the container.
 * It calls onFinished once the ad is dismissed, fails, times out or never appears. Load, no-ad,
 * show, click and dismiss events are reported to AdTracker under the requestId that load creates.
 * A lifecycle observer tracks whether the activity is resumed; while it is paused, a show or
 * finish is stored as pending and replayed on the next resume.
 */
package com.quatatec.ad.real

import android.util.Log
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import ads.common.AdPlacementConfig
import ads.common.AdTracker

class RealOpenAd(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val container: ViewGroup,
    private val onAdShown: () -> Unit,
    private val onFinished: () -> Unit
) : ATSplashAdListener {

    private val logTag = StringCrypto.StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private var requestId = ""
    private var finished = false
    private var adShown = false
    /**
     * Starts true, so an ad that loads before any lifecycle event is shown at once.
     */
    private var resumed = true
    /**
     * These flags are set instead of acting while paused. resume clears them, checking
     * finishPending first.
     */
    private var showPending = false
    private var finishPending = false
    /**
     * This value is passed to ATSplashAd as its load timeout, and load adds 1000 to it for the
     * fallback, giving 6000 ms.
     */
    private val timeoutMs = 5000

    private val splashAd = ATSplashAd(
        activity.applicationContext,
        placementId,
        this,
        timeoutMs
    )

    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> resume()
                    Lifecycle.Event.ON_PAUSE -> pause()
                    else -> {}
                }
            }
        })
    }

    /**
     * Finishing is deferred while the activity is paused, so onFinished is only called from a
     * resumed state.
     */
    private fun tryFinish() {
        if (resumed) finish() else finishPending = true
    }

    private fun finish() {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + finished)
        // Checked after logging, so repeated dismiss, timeout or fallback paths call onFinished at
        // most once.
        if (finished) return
        onFinished()
        finished = true
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + isTimeout)
        AdTracker.trackLoaded(requestId, placementId, AdPlacementConfig.SPLASH)
        // A timed-out load is not shown; finishing is left to onAdLoadTimeout or the fallback
        // posted in load.
        if (isTimeout) return
        if (resumed) splashAd.show(activity, container) else showPending = true
    }

    override fun onAdLoadTimeout() {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        tryFinish()
    }

    override fun onNoAdError(error: AdError?) {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        AdTracker.trackNoAd(requestId, placementId, AdPlacementConfig.SPLASH)
        tryFinish()
    }

    override fun onAdShow(info: ATAdInfo) {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        AdTracker.trackShow(requestId, placementId, info.networkFirmId, info.ecpm, AdPlacementConfig.SPLASH)
        // Recording the show stops the fallback timer in load from finishing the splash over a
        // visible ad.
        adShown = true
        onAdShown()
    }

    override fun onAdClick(info: ATAdInfo) {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        AdTracker.trackClick(requestId, placementId, info.networkFirmId, AdPlacementConfig.SPLASH)
    }

    override fun onAdDismiss(info: ATAdInfo, extraInfo: ATSplashAdExtraInfo?) {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        AdTracker.trackDismiss(requestId, placementId, info.networkFirmId, AdPlacementConfig.SPLASH)
        tryFinish()
    }

    fun load() {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + placementId)
        // The id is set before loadAd so every tracked callback for this request carries the same
        // id.
        requestId = AdTracker.generateRequestId()
        splashAd.loadAd()
        // Fallback: finish if the ad has not been shown shortly after the load timeout
        container.postDelayed({
            // This runs 6000 ms after load (5000 plus 1000). If onAdShow has not fired by then,
            // the splash finishes even if an ad arrives later.
            if (!adShown) {
                log(StringCrypto.StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ))
                tryFinish()
            }
        }, (timeoutMs + 1000).toLong())
    }

    private fun pause() {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        resumed = false
    }

    private fun resume() {
        log(StringCrypto.StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        resumed = true
        // finishPending wins, so if both flags were set, finish runs and the stored show is not
        // replayed.
        if (finishPending) {
            finishPending = false
            finish()
        } else if (showPending) {
            showPending = false
            splashAd.show(activity, container)
        }
    }

    private fun log(message: String) {
        Log.d(logTag, message)
    }
}
