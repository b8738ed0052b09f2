/*
 * Runs interstitial ads through the AnyThink SDK in two ways: an auto-load pool, where placements
 * are registered with addPlacement and later shown with show, and loadInterstitial, which loads
 * one ad and shows it as soon as it arrives. The requestIds map links each registered placement to
 * the request ID created in addPlacement. Both autoLoadListener and show's event listener look up
 * that ID, so load, failure, show, click and close events for one placement are reported to
 * AdTracker under the same ID.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.interstitial.api.ATInterstitialListener
import ads.common.AdPlacementConfig
import ads.common.AdTracker

object InterstitialManager {
    /**
     * Receives auto-load results for every registered placement. A placement with no entry in
     * requestIds is still reported, with an empty request ID rather than skipped.
     */
    private val autoLoadListener: ATInterstitialAutoLoadListener =
        object : ATInterstitialAutoLoadListener {
            /**
             * 这里是load成功的PlacementId，广告可以用于展示的回调
             */
            override fun onInterstitialAutoLoaded(adPlacementId: String) {
                val requestId = requestIds[adPlacementId]
                AdTracker.trackLoaded(requestId
                    ?: "", adPlacementId, AdPlacementConfig.INTERSTITIAL)
            }

            /**
             * 这里是load失败的PlacementId以及错误回调
             *
             * adPlacementId : PlacementId
             * error: 广告加载错误信息
             */
            override fun onInterstitialAutoLoadFail(adPlacementId: String, error: AdError) {
                val requestId = requestIds[adPlacementId]
                AdTracker.trackLoadFailed(requestId
                    ?: "", adPlacementId, AdPlacementConfig.INTERSTITIAL)
            }
        }

    // 以PlacementId为键，保存对应的请求ID
    private val requestIds: MutableMap<String, String> = mutableMapOf()

    /**
     * Gives the SDK autoLoadListener so that auto-load outcomes for placements added later are
     * tracked.
     */
    fun init(context: Context) {
        ATInterstitialAutoAd.init(context, null, autoLoadListener)
    }

    fun addPlacement(placementId: String) {
        // The new request ID is stored before the SDK learns of the placement, so a load callback
        // can already find it. Adding the same placement again replaces its ID.
        requestIds[placementId] = AdTracker.newRequestId()
        // The !! cannot fail because the key was set on the line above.
        AdTracker.trackLoadRequest(requestIds[placementId]!!, placementId, AdPlacementConfig.INTERSTITIAL)
        ATInterstitialAutoAd.addPlacementId(placementId)
    }

    /**
     * This reflects only this object's map, not whether an ad has loaded; isAdReady answers that.
     */
    fun hasPlacement(placementId: String): Boolean {
        return requestIds.containsKey(placementId)
    }

    /**
     * Once the ID is dropped, any later callback for this placement is tracked with an empty ID.
     */
    fun removePlacement(placementId: String) {
        requestIds.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /**
     * Each call builds a new ATInterstitial with its own request ID, separate from requestIds and
     * the auto-load pool.
     */
    fun loadInterstitial(
        activity: Activity, placementId: String,
        onAdShowed: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null
    ) {
        val requestId = AdTracker.newRequestId()
        val config = AdPlacementConfig.INTERSTITIAL
        val interstitialAd =
            ATInterstitial(activity, placementId)
        interstitialAd.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                AdTracker.trackLoaded(requestId, placementId, config)
                interstitialAd.show(activity)
            }

            // onAdDismissed doubles as the failure signal, so a caller carries on the same way
            // whether the ad closed or never loaded.
            override fun onInterstitialAdLoadFail(error: AdError?) {
                // 广告加载失败
                onAdDismissed?.invoke()
                AdTracker.trackLoadFailed(requestId, placementId, config)
            }

            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                // 广告点击
                onAdClicked?.invoke()
                AdTracker.trackClicked(requestId, placementId, entity.networkFirmId, config)
            }

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                // 广告展示
                onAdShowed?.invoke()
                AdTracker.trackShown(requestId, placementId, entity.networkFirmId, entity.ecpm, config)
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                // 广告关闭
                onAdDismissed?.invoke()
                AdTracker.trackClosed(requestId, placementId, entity.networkFirmId, config)
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
            }

            // A video error also reaches the caller as a dismissal, with no tracking call.
            override fun onInterstitialAdVideoError(error: AdError) {
                onAdDismissed?.invoke()
            }
        })
        interstitialAd.load()
        AdTracker.trackLoadRequest(requestId, placementId, config)
    }

    /**
     * This queries the auto-load pool that addPlacement feeds, not ads created by
     * loadInterstitial.
     */
    fun isAdReady(placementId: String): Boolean {
        return ATInterstitialAutoAd.isAdReady(placementId)
    }

    /**
     * Shows an ad from the auto-load pool. Tracking keys on adInfo.topOnPlacementId looked up in
     * requestIds, so a placement never added, or already removed, is tracked with an empty ID.
     */
    fun show(
        activity: Activity, placementId: String,
        onAdShowed: (() -> Unit)? = null,
        onAdClicked: (() -> Unit)? = null,
        onAdDismissed: (() -> Unit)? = null
    ) {
        ATInterstitialAutoAd.show(
            activity,
            placementId,
            object : ATInterstitialAutoEventListener() {
                override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
                }

                override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
                    onAdClicked?.invoke()
                    val requestId = requestIds[adInfo.topOnPlacementId] ?: ""
                    AdTracker.trackClicked(
                        requestId,
                        adInfo.topOnPlacementId,
                        adInfo.networkFirmId,
                        AdPlacementConfig.INTERSTITIAL
                    )
                }

                override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                    onAdShowed?.invoke()
                    val requestId = requestIds[adInfo.topOnPlacementId] ?: ""
                    AdTracker.trackShown(
                        requestId,
                        adInfo.topOnPlacementId,
                        adInfo.networkFirmId,
                        adInfo.ecpm,
                        AdPlacementConfig.INTERSTITIAL
                    )
                }

                override fun onInterstitialAdClose(adInfo: ATAdInfo) {
                    onAdDismissed?.invoke()
                    val requestId = requestIds[adInfo.topOnPlacementId] ?: ""
                    AdTracker.trackClosed(
                        requestId,
                        adInfo.topOnPlacementId,
                        adInfo.networkFirmId,
                        AdPlacementConfig.INTERSTITIAL
                    )
                }

                // As in loadInterstitial, a video error is passed to the caller as a dismissal and
                // nothing is tracked.
                override fun onInterstitialAdVideoError(adError: AdError?) {
                    onAdDismissed?.invoke()
                }
            }
        )
    }
}
