/*
 * Shows one native ad placement inside a host ViewGroup. A load (loadAd, loadWithWidth or refresh)
 * creates a new ATNative with a width and height hint, records tracking events, and calls renderAd
 * as soon as the ad arrives. renderAd takes the loaded ad, destroys the one it replaces, wires
 * impression, click and close tracking, and draws it either as an express view or into the
 * inflated layout. requestId links every tracking event of a load, and nativeAd keeps the shown ad
 * so it can be destroyed later.
 */
package ads.interstitial

import ads.common.AdLog
import adsupport.AdMaterialBinder
import ads.common.AdPlacementConfig
import ads.common.AdTracker
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import StringCrypto.StringDecoder
class NativeAdSlot(
    private val placementId: String,
    private val container: ViewGroup,
    private val layoutId: Int = com.jiakao.bjxf.R.layout.li
) {
    /**
     * Ad currently shown; destroyed when a newer ad replaces it or when its close button is
     * tapped.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Loader from the most recent loadAd; every load replaces it.
     */
    private var atNative: ATNative? = null
    /**
     * Inflated once in init and hidden until a self-rendered ad is bound into it.
     */
    private var contentView: View
    private var adContainer: ATNativeAdView
    private var prepareInfo: ATNativePrepareInfo? = null
    /**
     * Set anew on each loadAd and read by every tracking call, including the impression, click and
     * close events of the ad rendered from that load.
     */
    private var requestId: String = ""
    private val context: Context = container.context

    init {
        // With a null root, the layout's own root layout_ parameters are not applied.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
        contentView.visibility = View.GONE
        adContainer = ATNativeAdView(context)
        adContainer.addView(contentView)
    }

    // Falls back to the screen width when the container has not been measured yet.
    private fun measureAndLoad() {
        // For example, an unmeasured container on a 1080 px wide screen gives w = 1080 and h =
        // 1080 * 3 / 4 = 810.
        val w = if (container.measuredWidth > 0) container.measuredWidth else context.resources.displayMetrics.widthPixels
        val h = if (container.measuredHeight > 0) container.measuredHeight else w * 3 / 4
        loadAd(w, h)
    }

    /**
     * When no ad has loaded, binding is skipped, but the container is still cleared and given
     * adContainer.
     */
    fun renderAd(callback: AdCallback? = null) {
        val loadedAd = atNative?.nativeAd
        if (loadedAd != null) {
            // The previous ad is destroyed before the new one replaces it.
            nativeAd?.destory()
            nativeAd = loadedAd
            loadedAd.setNativeEventListener(object : ATNativeEventExListener {
                override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                    AdTracker.trackImpression(requestId, entity.topOnPlacementId, entity.networkFirmId, entity.ecpm, AdPlacementConfig.NATIVE)
                    callback?.onAdImpression()
                }
                override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                    AdTracker.trackClick(requestId, entity.topOnPlacementId, entity.networkFirmId, AdPlacementConfig.NATIVE)
                    callback?.onAdClicked()
                }
                override fun onDeeplinkCallback(view: ATNativeAdView, entity: ATAdInfo, isSuccess: Boolean) { }
                override fun onAdVideoStart(view: ATNativeAdView) { }
                override fun onAdVideoEnd(view: ATNativeAdView) { }
                override fun onAdVideoProgress(view: ATNativeAdView, progress: Int) { }
            })

            // Closing destroys the ad and hides the whole container before notifying and tracking.
            nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
                override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    nativeAd?.destory()
                    container.visibility = View.GONE
                    callback?.onAdClosed()
                    AdTracker.trackClose(requestId, entity.topOnPlacementId, entity.networkFirmId, AdPlacementConfig.NATIVE)
                }
            })

            // Clears the previous ad's views, including contentView, which the self-rendered
            // branch attaches again through renderAdContainer.
            adContainer.removeAllViews()
            prepareInfo = null

            // If binding or rendering throws, the stack trace is printed and prepare still runs
            // with the current prepareInfo.
            try {
                prepareInfo = ATNativePrepareExInfo()
                // Express ads draw their own view, so no layout is passed; other ads have their
                // material bound into contentView first.
                if (nativeAd?.isNativeExpress == true) {
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    nativeAd?.renderAdContainer(adContainer, null)
                } else {
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    contentView.visibility = View.VISIBLE
                    AdMaterialBinder.bind(context, nativeAd?.adMaterial, contentView, prepareInfo)
                    nativeAd?.renderAdContainer(adContainer, contentView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            nativeAd?.prepare(adContainer, prepareInfo)
            container.visibility = View.VISIBLE
            adContainer.visibility = View.VISIBLE
        }
        // Leaves adContainer as the only child of container on every call.
        container.removeAllViews()
        container.addView(adContainer)
    }

    fun loadWithWidth(w: Int) {
        // Same 3:4 fallback as measureAndLoad; for example, w = 720 gives h = 540.
        val h = if (container.measuredHeight > 0) container.measuredHeight else w * 3 / 4
        loadAd(w, h)
    }

    fun loadAd(w: Int, h: Int) {
        requestId = AdTracker.newRequestId()
        AdTracker.trackRequest(requestId, placementId, AdPlacementConfig.NATIVE)
        // On success the ad is rendered at once with no callback, so only a render started through
        // showAd reports to an AdCallback.
        atNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                AdTracker.trackLoaded(requestId, placementId, AdPlacementConfig.NATIVE)
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                container.visibility = View.VISIBLE
                renderAd()
            }
            override fun onNativeAdLoadFail(error: AdError) {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.desc)
                AdTracker.trackLoadFailed(requestId, placementId, AdPlacementConfig.NATIVE)
                container.visibility = View.GONE
            }
        })
        // The size hints are set on the new loader before makeAdRequest, so this request uses
        // them.
        val localExtra = HashMap<String, Any>()
        localExtra[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = w
        localExtra[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = h
        atNative?.setLocalExtra(localExtra)
        atNative?.makeAdRequest()
    }

    fun showAd(callback: AdCallback?) {
        renderAd(callback)
    }

    fun refresh() {
        // Posting defers the load to a later pass of the UI thread, after the container may have
        // been measured.
        container.post { measureAndLoad() }
    }

    fun isAdReady(): Boolean {
        // False until a load has been started.
        return atNative?.checkAdStatus()?.isReady() ?: false
    }
}
