/*
 * Decides whether ads may show at all, then sends full-screen requests to one shared flow object
 * and banners to a separate banner loader. The flow is built once, when the object is first used,
 * with the configured threshold as its interval, a debug-log callback, a reward check and a toast
 * logger.
 */
package app.ads.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import api.buffer
import api.requestWithTokenRetry
import app.activitycheck.ActivityCheckFlow
import app.activitycheck.BannerAdLoader
import app.bootstrap.AppInitializer
import com.obrato.common_app.BaseApplication
import StringCrypto.StringDecoder
object AdLoader {
    private val loader = ActivityCheckFlow(
        interval = AppInitializer.config.threshold,
        activityChecker = { DebugLog.logWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) },
        rewardChecker = {
            requestWithTokenRetry {
                buffer.fetchRewardLimit()
            }?.data == true
        },
        logger = { log(it) }
    )

    suspend fun loadAd(
        activity: Activity,
        id: String,
        container: View? = null,
        shouldDismissOnTouch: Boolean,
        shouldDismissOnBack: Boolean = true
    ): ActivityCheckFlow.FlowResult {
        // With ads disabled, a default FlowResult comes back and the flow is never run.
        if (!BaseApplication.isAdEnabled()) return ActivityCheckFlow.FlowResult()
        return loader.runOnMainThread(activity, id, container, shouldDismissOnTouch, shouldDismissOnBack)
    }

    fun showIn(id: String, container: ViewGroup) {
        if (!BaseApplication.isAdEnabled()) return
        BannerAdLoader.showBanner(id, container)
    }
}
