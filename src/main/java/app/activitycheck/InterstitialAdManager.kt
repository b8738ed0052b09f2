/*
 * Gates interstitial display and preloading on BaseApplication.isAdEnabled(), then delegates to
 * AdManager and passes only onShow and onClose.
 */
package app.activitycheck

import DraveVo.AdManager
import android.app.Activity
import com.obrato.common_app.BaseApplication

/**
 * 插屏广告管理类
 */
object InterstitialAdManager {

    /**
     * 展示插屏广告
     * @param activity Activity上下文
     * @param placementId 广告位ID
     * @param onShow 广告展示回调
     * @param onClose 广告关闭回调
     */
    fun showAd(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        if (!BaseApplication.isAdEnabled()) return
        // An uncached placement is shown at once without the availability check. A cached one is
        // shown only if isAdAvailable returns true. Otherwise the call does nothing and no
        // callback runs.
        val cached = AdManager.isAdCached(placementId)
        if (!cached) {
            AdManager.showInterstitialAd(activity, placementId, onShow = onShow, onClose = onClose)
            return
        }
        val available = AdManager.isAdAvailable(placementId)
        if (!available) {
            return
        }
        AdManager.showInterstitialAd(activity, placementId, onShow = onShow, onClose = onClose)
    }

    /**
     * 预加载插屏广告
     * @param placementId 广告位ID
     */
    fun preloadAd(placementId: String) {
        if (!BaseApplication.isAdEnabled()) return
        AdManager.loadAd(placementId)
    }
}
