/*
 * Sends each ad request to one of two backends, chosen on every call by MadSdk.isReady():
 * AnalyticsReporter when it is ready, RewardVideoManager otherwise. Splash and interstitial
 * requests pass the caller's optional callbacks through, renamed to the fallback's play events,
 * and call MadSdk.attachAdView() at one point in each fallback path. Cache checks, init and
 * release always go to RewardVideoManager whatever the readiness.
 */
package DraveVo

import Lliu4e28.AnalyticsReporter
import ads.interstitial.RewardVideoManager
import android.app.Activity
import android.content.Context
import com.quatatec.ad.MadSdk

/**
 * 广告管理器
 */
object AdManager {

    /**
     * 显示启动广告
     */
    fun showSplashAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onData: ((Map<String, Any?>) -> Unit)? = null
    ) {
        // Readiness is checked on each call, so requests made before the SDK is ready take the
        // fallback even if later ones do not.
        if (MadSdk.isReady()) {
            AnalyticsReporter.showSplashAd(
                activity, placementId, onShow, onClick, onClose, onFail, onSkip, onData
            )
        } else {
            // In the fallback, attachAdView runs when playback starts and before onShow. onPlayEnd
            // maps to onSkip and onReward to onData.
            RewardVideoManager.show(
                activity,
                placementId,
                onPlayStart = {
                    MadSdk.attachAdView()
                    onShow?.invoke()
                },
                onPlayEnd = onSkip,
                onPlayFailed = onFail,
                onClosed = onClose,
                onPlayClicked = onClick,
                onReward = onData
            )
        }
    }

    /**
     * 显示插屏广告
     */
    fun showInterstitialAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        onCached: (() -> Unit)? = null,
        onData: ((Map<String, Any?>) -> Unit)? = null
    ) {
        if (MadSdk.isReady()) {
            AnalyticsReporter.showInterstitialAd(
                activity, placementId, onShow, onClick, onClose, onFail, onSkip, onLoaded, onCached, onData
            )
        } else {
            // The fallback loads and plays in one call. onFail is wired to both load failure and
            // play failure, so either can invoke it. attachAdView runs on close, before onClose.
            // onCached is not passed to the fallback.
            RewardVideoManager.loadAd(
                activity,
                placementId,
                onLoaded = onLoaded,
                onFailed = onFail,
                onPlayStart = onShow,
                onPlayEnd = onSkip,
                onPlayFailed = onFail,
                onClosed = {
                    MadSdk.attachAdView()
                    onClose?.invoke()
                },
                onPlayClicked = onClick,
                onReward = onData
            )
        }
    }

    /**
     * 判断广告是否已缓存
     */
    fun isAdCached(placementId: String): Boolean {
        // Checks RewardVideoManager's placements even when MadSdk is ready, so the result can
        // differ from isAdAvailable.
        return RewardVideoManager.containsPlacement(placementId)
    }

    /**
     * 判断广告是否可展示
     */
    fun isAdAvailable(placementId: String): Boolean {
        return if (MadSdk.isReady()) {
            AnalyticsReporter.isAdAvailable(placementId)
        } else {
            RewardVideoManager.isAdReady(placementId)
        }
    }

    /**
     * 加载广告
     */
    fun loadAd(placementId: String) {
        if (MadSdk.isReady()) {
            AnalyticsReporter.loadAd(placementId)
        } else {
            // In fallback mode, loading adds the placement to RewardVideoManager. releaseAd
            // removes it again.
            RewardVideoManager.addPlacement(placementId)
        }
    }

    /**
     * 初始化广告
     */
    fun init(context: Context) {
        // Only the fallback backend is initialised here.
        RewardVideoManager.init(context)
    }

    /**
     * 释放广告
     */
    fun releaseAd(placementId: String) {
        RewardVideoManager.removePlacement(placementId)
    }
}
