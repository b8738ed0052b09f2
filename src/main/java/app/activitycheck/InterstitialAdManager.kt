package app.activitycheck

import DraveVo.AdLoader
import android.app.Activity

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
        val adLoader = AdLoader
        val cached = adLoader.isAdCached(placementId)
        if (!cached) {
            adLoader.load(activity, placementId, onClose = onClose, onShow = onShow)
            return
        }
        val available = adLoader.isAdAvailable(placementId)
        if (!available) {
            return
        }
        adLoader.show(activity, placementId, onClose, onShow = onShow)
    }

    /**
     * 预加载插屏广告
     * @param placementId 广告位ID
     */
    fun preloadAd(placementId: String) {
        AdLoader.loadAd(placementId)
    }
}
