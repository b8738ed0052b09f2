/*
 * Wraps the AnyThink reward-video SDK in two modes: an auto-load mode, where placements are
 * registered with ATRewardVideoAutoAd and shown later, and a one-shot mode, which requests an ad
 * and shows it as soon as it loads. Both modes report load, play start, click and close events to
 * AdTracker under a placement name, and pass a reward map to the caller when a reward is granted.
 * placementMap is the shared state: addPlacement fills it, removePlacement clears it, and the
 * auto-load listener and show callbacks read names from it. The auto-load listener is handed to
 * the SDK only in init.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import ads.common.AdLog
import ads.common.AdPlacementConfig
import ads.common.AdTracker
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.quatatec.ad.MadSdk
import StringCrypto.StringDecoder
/**
 * A singleton, so placementMap lives for the whole process and is shared by every caller.
 */
object RewardVideoManager {
    /**
     * 自动加载广告位id与其上报用名称的对应关系
     */
    private val placementMap = mutableMapOf<String, String>()

    /**
     * 添加一个自动加载的广告位
     */
    fun addPlacement(placementId: String) {
        // Every placement gets the same default name from AdTracker, and adding an id again
        // overwrites its entry.
        placementMap[placementId] = AdTracker.defaultPlacementName()

        // The `!!` cannot fail because the key was set just above, and the load request is tracked
        // before the SDK receives the placement.
        AdTracker.trackLoadRequest(placementMap[placementId]!!, placementId, AdPlacementConfig.REWARD_VIDEO)
        // The extras map is attached before the placement is registered with the auto-load SDK.
        setLocalExtra(placementId)
        ATRewardVideoAutoAd.addPlacementId(placementId)
    }

    /**
     * 不使用自动加载策略，直接请求广告，加载完成后立即展示
     */
    fun loadAd(
        context: Activity,
        placementId: String,
        onLoaded: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        onPlayStart: (() -> Unit)? = null,
        onPlayEnd: (() -> Unit)? = null,
        onPlayFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onPlayClicked: (() -> Unit)? = null,
        onReward: ((Map<String, Any?>) -> Unit)? = null
    ) {
        // The name is fixed for this call and captured by the listener, so every event from this
        // request is tracked under it. placementMap is not touched, so containsPlacement stays
        // false for one-shot ids.
        val placementName = AdTracker.defaultPlacementName()
        val adType = AdPlacementConfig.REWARD_VIDEO

        // A new ATRewardVideoAd is created on each call, so repeated calls make independent
        // requests with their own listeners.
        val rewardVideoAd = ATRewardVideoAd(context, placementId)
        rewardVideoAd.setAdListener(object : ATRewardVideoListener {
            // onLoaded runs first, then the load is tracked, then the ad is shown at once on the
            // same Activity.
            override fun onRewardedVideoAdLoaded() {
                onLoaded?.invoke()
                AdTracker.trackLoaded(placementName, placementId, adType)
                rewardVideoAd.show(context)
            }

            // The AdError is ignored, and only the failure event is tracked.
            override fun onRewardedVideoAdFailed(error: AdError?) {
                onFailed?.invoke()
                AdTracker.trackLoadFailed(placementName, placementId, adType)
            }

            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                onPlayStart?.invoke()
                AdTracker.trackPlayStart(
                    placementName,
                    placementId,
                    info.networkFirmId,
                    info.ecpm,
                    adType
                )
            }

            // Play end and play failure are only forwarded to the callbacks, with no tracking.
            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) {
                onPlayEnd?.invoke()
            }

            override fun onRewardedVideoAdPlayFailed(error: AdError, info: ATAdInfo) {
                onPlayFailed?.invoke()
            }

            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                onClosed?.invoke()
                AdTracker.trackClose(placementName, placementId, info.networkFirmId, adType)
            }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                onPlayClicked?.invoke()
                AdTracker.trackClick(placementName, placementId, info.networkFirmId, adType)
            }

            override fun onReward(info: ATAdInfo) {
                // Bundles ecpm, showId, encEcpmInfo, secretId and the rate from
                // ATSDKUtils.getUsdChangeToRmbRate, each under a key returned by
                // StringDecoder.decode.
                val rewardInfo = mutableMapOf<String, Any?>(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.getUsdChangeToRmbRate()
                )
                // The map is logged before the same mutable instance is passed to onReward.
                AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardInfo)
                onReward?.invoke(rewardInfo)
            }
        })
        // The extras are set before load(). The request is tracked after load() is called.
        rewardVideoAd.setLocalExtra(localExtra())
        rewardVideoAd.load()
        AdTracker.trackLoadRequest(placementName, placementId, adType)
    }

    private fun setLocalExtra(placementId: String) {
        ATRewardVideoAutoAd.setLocalExtra(placementId, localExtra())
    }

    /**
     * Builds a fresh map on each call holding MadSdk.adUnitId, and both modes use it.
     */
    private fun localExtra() =
        mutableMapOf<String, Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to MadSdk.adUnitId)

    /**
     * 删除一个广告位
     */
    fun removePlacement(placementId: String) {
        // The name is dropped first, so any later auto-load event for this id is tracked with an
        // empty name.
        placementMap.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    /**
     * 判断当前激励视频广告位是否存在可用广告
     */
    fun isAdReady(placementId: String): Boolean {
        // Delegates to the auto-load SDK's readiness check for the given id.
        return ATRewardVideoAutoAd.isAdReady(placementId)
    }

    fun init(application: Context) {
        // The second argument is passed as null, and autoLoadListener is attached here, so
        // auto-load results are tracked only after init.
        ATRewardVideoAutoAd.init(application, null, autoLoadListener)
    }

    /**
     * Plays from the auto-load cache, so there are no load callbacks. Use isAdReady to check
     * availability first.
     */
    fun show(
        context: Activity,
        placementId: String,
        onPlayStart: (() -> Unit)? = null,
        onPlayEnd: (() -> Unit)? = null,
        onPlayFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onPlayClicked: (() -> Unit)? = null,
        onReward: ((Map<String, Any?>) -> Unit)? = null
    ) {
        ATRewardVideoAutoAd.show(
            context, placementId,
            object : ATRewardVideoAutoEventListener() {
                override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                    onPlayStart?.invoke()
                    // The name is looked up by info.topOnPlacementId, so placements never added
                    // through addPlacement are tracked with an empty name.
                    AdTracker.trackPlayStart(
                        placementMap[info.topOnPlacementId] ?: "",
                        info.topOnPlacementId,
                        info.networkFirmId,
                        info.ecpm,
                        AdPlacementConfig.REWARD_VIDEO
                    )
                }

                override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
                    onPlayEnd?.invoke()
                }

                override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
                    onPlayFailed?.invoke()
                }

                override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                    onClosed?.invoke()
                    AdTracker.trackClose(
                        placementMap[info.topOnPlacementId] ?: "",
                        info.topOnPlacementId,
                        info.networkFirmId,
                        AdPlacementConfig.REWARD_VIDEO
                    )
                }

                override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                    onPlayClicked?.invoke()
                    AdTracker.trackClick(
                        placementMap[info.topOnPlacementId] ?: "",
                        info.topOnPlacementId,
                        info.networkFirmId,
                        AdPlacementConfig.REWARD_VIDEO
                    )
                }

                // Builds the same reward map as loadAd and hands it to the caller in the same way.
                override fun onReward(info: ATAdInfo) {
                    val rewardInfo = mutableMapOf<String, Any?>(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.getUsdChangeToRmbRate()
                    )
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardInfo)
                    onReward?.invoke(rewardInfo)
                }
            }
        )
    }

    /**
     * Returns true only for ids added through addPlacement and not since removed.
     */
    fun containsPlacement(placementId: String): Boolean {
        return placementMap.containsKey(placementId)
    }

    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {
        // The AdError is dropped, and only the placement's tracked name and id are reported.
        override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
            AdTracker.trackLoadFailed(
                placementMap[placementId] ?: "",
                placementId,
                AdPlacementConfig.REWARD_VIDEO
            )
        }

        // Successful auto loads are tracked under the registered name, or an empty name if the id
        // was removed.
        override fun onRewardVideoAutoLoaded(placementId: String) {
            AdTracker.trackLoaded(
                placementMap[placementId] ?: "",
                placementId,
                AdPlacementConfig.REWARD_VIDEO
            )
        }
    }
}
