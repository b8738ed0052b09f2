/*
 * Singleton AdHandler that reads the channel from the application and shows a native ad by
 * starting a SplashSlot bound to the AD_NATIVE text and the given container.
 */
package app.main

import android.view.ViewGroup
import app.ad.AdHandler
import app.lifecycle2.ActivityTracker
import cn.solroto.api.model.TrackEventParam
import com.jiakao.bjxf.R
import com.obrato.common_app.BaseApplication
import com.quatatec.ad.SplashSlot

/**
 * 原生广告处理器
 */
object NativeAdHandler : AdHandler {

    override fun getChannel(): String {
        return BaseApplication.requireInstance().getChannel()
    }

    override fun showNativeAd(adContainer: ViewGroup) {
        // 显示原生广告
        val ad = SplashSlot(
            BaseApplication.getStringResource(R.string.AD_NATIVE),
            adContainer
        )
        ad.start()
    }

    override fun reportAdEvent(type: Int) {
        // Only types 1 and 2 are tracked, as h5 events; any other type is dropped without notice.
        when (type) {
            1, 2 -> {
                ActivityTracker.track(TrackEventParam.h5(type))
            }
        }
    }
}
