/*
 * Holds process-wide ad state and starts two ad stacks. awaitInit suspends until the TTAdSdk
 * mediation SDK reports its start result or three seconds pass. init configures and starts ATSDK
 * with channel settings and, when no sub-channel is given, privacy controllers for the Baidu, KS
 * and TT adapters. The provider passed to init is kept and later supplies the splash view, the
 * enabled flag and the ad unit id. isReady needs both a successful awaitInit and a stored
 * provider, so init must also run before it can return true.
 */
package com.quatatec.ad

import ad.AdConfigProvider
import android.view.View
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.lifecycle.ActivityTracker
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.AdLog
import StringCrypto.StringDecoder
object MadSdk {
    /**
     * Set by init; until then isReady is false, adUnitId is empty and attachAdView does nothing.
     */
    private var listener: AdConfigProvider? = null

    /**
     * Returns true when the SDK is already ready or its start callback reports success in time,
     * and stores that result in mediationReady.
     */
    suspend fun awaitInit(application: Application, appId: String, debug: Boolean, skipController: Boolean): Boolean {
        // Stays empty if the label can't be read; the error is swallowed so startup still
        // proceeds.
        var appName = ""
        try {
            appName =
                application.packageManager.getPackageInfo(application.packageName, 0).applicationInfo.loadLabel(application.packageManager).toString()
        } catch (_: Throwable) {
        }
        val ready = TTAdSdk.isSdkReady()
        AdLog.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + debug +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ready
        )
        // An SDK that is already up is not initialised a second time.
        if (ready) {
            mediationReady = true
            return true
        }
        // Gives up after three seconds and reports failure
        val result = withTimeoutOrNull(3_000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val builder = TTAdConfig.Builder().appId(appId).useMediation(true)
                    .appName(appName)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .supportMultiProcess(false)
                    .debug(debug)
                // With skipController true, no custom controller is passed in the config.
                if (!skipController) {
                    builder.customController(CustomController())
                }
                TTAdSdk.init(application, builder.build())
                TTAdSdk.start(AdInitCallback(continuation))
            }
        }
        // result is null on timeout and false on a failed start; both store false.
        mediationReady = result == true
        return mediationReady
    }

    var adView: View? = null
    /**
     * Stores the provider and starts ATSDK. The channel is set before ATSDK.init and the
     * sub-channel after it. Adapter privacy setup runs only when subChannel is empty.
     */
    fun init(
        context: Context,
        debug: Boolean,
        appId: String,
        appKey: String,
        channel: String,
        subChannel: String,
        listener: AdConfigProvider
    ) {
        this.listener = listener
        // In debug mode, ATSDK also enables network logging and integration checking and reports
        // test device info through log.
        AdLog.debug = debug
        if (debug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context) { log(it) }
        }
        ATSDK.setPersonalizedAdStatus(1)

        ATSDK.setChannel(channel)

        ATSDK.init(context, appId, appKey)

        ATSDK.setSubChannel(subChannel)

        if (subChannel.isEmpty()) {
            // Privacy settings for the mediated networks
            val builder = BDAdConfig.Builder()
            builder.putExtraParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            builder.putExtraParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            BaiduATInitManager.getInstance().setBDAdConfigBuilder(builder)

            KSATInitManager.getInstance().setKSATCustomController(KsCustomController())

            TTATInitManager.getInstance().setTtCustomController(TtCustomController())
        }


    }

    /**
     * Adds the provider's splash view at full size to the top activity's root view. It returns
     * early when there is no top activity, no provider, no view or the activity is excluded, and
     * it skips a root that is not a FrameLayout. Any exception, such as adding a view that already
     * has a parent, is printed and dropped.
     */
    fun attachAdView() {
        try {
            val act = ActivityTracker.getTopActivity() ?: return
            val view = listener?.splashView() ?: return
            if (isExcludedActivity(act)) return
            (act.findViewById<ViewGroup>(android.R.id.content).rootView as? FrameLayout)?.addView(
                view,
                android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                )
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Matches the activity's class name against the list; with the list empty, every activity
     * gives false.
     */
    fun isExcludedActivity(act: Activity): Boolean {
        val list = listOf<String>()
        return list.contains(act.javaClass.name)
    }

    /**
     * Prefixes a decoded string to each message before handing it to AdLog.
     */
    private fun log(message: String) {
        AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message)
    }

    var trackListener: ad.UmengListener? = null

    /** Set once [awaitInit] has started the mediation SDK (the Mad path). */
    private var mediationReady = false

    /** The Mad path serves the ads once its SDK is up and ads are on; else the TopOn slots do. */
    fun isReady(): Boolean = mediationReady && listener?.isAdEnabled() == true
    /**
     * Empty when init has not stored a provider.
     */
    val adUnitId get() = listener?.appId() ?: ""
}
