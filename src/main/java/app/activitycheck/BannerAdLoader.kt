package app.activitycheck

import android.view.ViewGroup
import com.quatatec.ad.SplashSlot

/**
 * Banner广告加载工具类
 */
object BannerAdLoader {

    /**
     * 加载并显示Banner广告
     * @param placementId 广告位ID
     * @param container 广告容器视图组
     */
    fun showBanner(placementId: String, container: ViewGroup) {
        val splashSlot = SplashSlot(placementId, container)
        splashSlot.start()
    }
}
