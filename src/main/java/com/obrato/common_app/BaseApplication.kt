/*
 * Base Application that app variants extend: on every process it prepares MMKV storage and a
 * per-process WebView data directory, and in the main process it wires event forwarding,
 * statistics, monitoring and activity tracking, then after privacy consent configures the API
 * client, ads, device parameters and remote config. Startup runs onCreate, initBase, then
 * startMainProcess, which always runs initMainProcess but runs initAfterAgree only when not in
 * review and consent is already stored; otherwise initAfterAgree is left to another caller. The
 * isInReview flag gates analytics, ads, security checks and config loading throughout. The
 * companion reads the instance set in initBase, so its helpers throw if used before onCreate.
 */
package com.obrato.common_app

import ad.AdConfigProvider
import DraveVo.AdManager
import ad.UmengListener

import app.support.AppMonitor

import lifecycle.ActivityTracker
import lifecycle.InitListener

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import app.fragment.NavItem

import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.AppConfigManager

import com.obrato.common_app.ui.HotStartActivity
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.statistics.UmengManager as Statistics
import com.obrato.upgrade.UpgradeManager
import com.tencent.mmkv.MMKV
import com.quatatec.ad.MadSdk
import com.quatatec.security.SecuritySdk

import api.ApiClient
import api.ApiParams
import app.lifecycle2.DeviceInfo
import api.EventHub
import api.EventListener
import analytics.Analytics
import channel.DeviceChannel
import prefs.Prefs
import StringCrypto.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseApplication : Application() {
    var isDebug: Boolean = false

    /**
     * Shared by both scopes: an uncaught coroutine failure is only printed, and SupervisorJob
     * keeps one failing child from cancelling its siblings; neither scope is ever cancelled, so
     * both live as long as the process.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler)
    val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)

    open val mainActivityClass: Class<out Activity> = MainActivity::class.java

    var wasInForeground: Boolean = true

    val activities: MutableList<Activity> = ArrayList()

    /**
     * Computed once on first access. Below API 28 a static no-arg method is called by reflection;
     * any failure falls back to the package name, which makes the process count as the main one in
     * onCreate.
     */
    val currentProcessName: String by lazy {
        if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            try {
                Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .invoke(null) as String
            } catch (e: Throwable) {
                app.packageName
            }
        }
    }

    abstract val appKey: String
    abstract val statAppKey: String
    abstract val adAppId: String
    abstract val statChannel: String
    abstract val navItems: List<NavItem>
    abstract val isInReview: Boolean

    override fun onCreate() {
        super.onCreate()
        // isDebugBuild reads channel, which reads and may write Prefs, and this runs before
        // initBase.
        isDebug = isDebugBuild()
        initBase()

        // Secondary processes stop after initBase and get no analytics, ads or API setup.
        if (currentProcessName == packageName) {
            startMainProcess()
        }
    }

    fun initBase() {
        // Resets the companion's startTime, which otherwise holds the class-load time.
        startTime = System.currentTimeMillis()
        instance = this
        MMKV.initialize(app)
        // Must run before any WebView is used in this process, because setDataDirectorySuffix
        // cannot be applied after the first WebView use.
        applyWebViewSuffix(app)
    }

    open fun startMainProcess() {
        initMainProcess()
        if (isNotInReview() && ApiParams.isPrivacyAgreed) {
            initAfterAgree(false)
        }
    }

    open fun initMainProcess() {
        // Marked not ready before ApiParams.init receives the key and channel; both are read from
        // resources and Prefs through the getters below.
        ApiParams.ready = false
        ApiParams.init(app, appKey, channel, key, isDebug)
        EventHub.setListener(object : EventListener {
            override fun onEvent(name: String) {
                if (isNotInReview()) Analytics.onEvent(name)
            }

            override fun onEventWithParams(name: String, params: Map<String, String>) {
                if (isNotInReview()) Analytics.onEventWithParams(name, params)
            }
        })
        Statistics.init(app, statAppKey, channel, statChannel)
        // The callback runs the security check and the first config load once monitoring reports,
        // whatever the success value.
        AppMonitor.start(false, object : InitListener {
            override fun onInit(success: Boolean) {
                if (isNotInReview()) {
                    checkSecurity(this@BaseApplication)
                    AppConfigManager.loadConfig()
                }
            }
        })
        if (isNotInReview()) Analytics.onAppStart()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (isNotInReview()) Analytics.onActivityCreated()
                // The list keeps every created activity until it is destroyed, and relies on
                // lifecycle callbacks arriving on the main thread since ArrayList is not
                // synchronized.
                activities.add(activity)
                // 主页Activity被唤起
                if (activity.javaClass == mainActivityClass && isNotInReview()) {
                    // Ads get the main activity itself here, in addition to the application
                    // context that initAd passes.
                    AdManager.init(activity)
                    if (activity is AppCompatActivity) onAppCompatCreated(activity)
                }
            }
            override fun onActivityResumed(activity: Activity) {
                if (isNotInReview()) Analytics.onActivityResumed()
            }
            override fun onActivityPaused(activity: Activity) {
                if (isNotInReview()) Analytics.onActivityPaused()
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
    }

    fun initAd() {
        val context = BaseApplication.context
        MadSdk.init(
            context,
            isDebug,
            getString(R.string.ii丨Iill),
            getString(R.string.li),
            channel,
            ApiParams.token,
            object : AdConfigProvider {
                // Ad enablement is asked of AppConfigManager on every call, so it follows the
                // latest loaded config rather than the value at init time.
                override fun isAdEnabled(): Boolean = BaseApplication.isAdEnabled()

                override fun splashView(): View? = this@BaseApplication.splashView

                override fun appId(): String = adAppId
            }
        )
        AdManager.init(context)
        // Routes ad SDK tracking events to the API client and analytics.
        MadSdk.trackListener = TrackEventListener()
    }

    fun initAfterAgree(isFirstLaunch: Boolean, onConfigLoaded: () -> Unit = {}) {
        AppConfigManager.init(app, channel, privacyUrl)
        UpgradeManager.init(app, AppConfigManager, isDebug)
        // Applied once now with whatever config is already held, and again in the callback below
        // after every load, so requests follow refreshed host and keys.
        ApiClient.setConfig(
            AppConfigManager.host,
            AppConfigManager.appId,
            AppConfigManager.appKey,
            AppConfigManager.appSecret
        )
        AppConfigManager.setOnConfigLoaded { config ->
            ApiClient.setConfig(
                AppConfigManager.host,
                AppConfigManager.appId,
                AppConfigManager.appKey,
                AppConfigManager.appSecret
            )
            // Exactly one of two analytics events is sent per config load, depending on whether
            // switch.enabled equals 1.
            if (config.switch.enabled == 1) {
                Analytics.onEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                Analytics.onEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // 检查设备安全
        checkSecurity(app)
        // The security check and ad setup run synchronously on the caller's thread; everything in
        // the launch block runs later on the IO dispatcher.
        initAd()
        ioScope.launch {
            Statistics.initUmeng(isDebug)
            Analytics.onInit()
            // 补全请求参数中缺失的设备信息
            if (ApiParams.deviceId.isEmpty()) {
                ApiParams.deviceId = Statistics.getOAID()
            }
            if (ApiParams.androidId.isEmpty()) {
                ApiParams.androidId = DeviceInfo.getAndroidId(app)
            }
            if (ApiParams.uuid.isEmpty()) {
                ApiParams.uuid = java.util.UUID.randomUUID().toString()
            }
            if (ApiParams.installId.isEmpty()) {
                ApiParams.installId = java.util.UUID.randomUUID().toString()
            }
            if (ApiParams.macAddress.isEmpty()) {
                ApiParams.macAddress = DeviceInfo.getMacAddress()
            }
            if (ApiParams.umid.isEmpty()) {
                ApiParams.umid = ""
            }
            ApiParams.umid = ""
            ApiParams.securityResult = SecuritySdk.checkAll(app)
            ApiClient.start(mainActivityClass, isInReview)
            AppConfigManager.loadConfig(onLoaded = { onConfigLoaded() })
            AppConfigManager.startRefresh()
            onInitFinished()
            // Token presence is checked once, at this point; without a token neither onReady nor
            // the hot-start page is set up. onReady and onInitAsync run on the IO thread, so
            // overrides must switch to the main thread for UI work.
            if (hasToken()) {
                onReady()
                if (shouldRegisterHotStart()) {
                    registerHotStart()
                }
            }
            onInitAsync()
        }
    }

    private fun checkSecurity(context: Context) {
        // Every reported level is logged to analytics, but a device track call goes out at most
        // once per level per day.
        SecuritySdk.check(context, { level: Int ->
            Analytics.onEventWithParams(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to level.toString())
            )
            // reportedRiskCodes is a comma-joined string of levels; for example with ",3" stored,
            // level 3 is skipped and level 5 is tracked and stored as ",3,5".
            var reported = Prefs.reportedRiskCodes
            val lastReportTime = Prefs.riskReportTime
            // 每天重新统计已上报的风险等级
            if (!Prefs.isSameDay(System.currentTimeMillis(), lastReportTime)) {
                Prefs.reportedRiskCodes = ""
                reported = ""
            }
            if (!reported.contains(level.toString())) {
                ApiClient.track(
                    TrackEventParam.device(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, level)
                )
                Prefs.reportedRiskCodes = "$reported,$level"
                Prefs.riskReportTime = System.currentTimeMillis()
            }
        }, {})
    }

    fun applyWebViewSuffix(ctx: Context) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = currentProcessName
                // The main process, named like the package, keeps the default directory; every
                // other process gets a suffix equal to its own name.
                if (ctx.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            // Swallows the exception thrown if a WebView was already used in this process.
            e.printStackTrace()
        }
    }

    // 应用从后台回到前台时展示热启动页
    private fun registerHotStart() {
        // Registered separately from the callbacks in initMainProcess; wasInForeground starts
        // true, so the first resume after launch never shows the hot-start page.
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Fires on the first resume after a pause or stop that left the app outside the
                // foreground according to Prefs.isForeground.
                if (!wasInForeground) {
                    // Avoids stacking a second hot-start page when the first one itself resumes.
                    if (ActivityTracker.getTopActivity() is HotStartActivity) {
                        return
                    }
                    activity.startActivity(
                        Intent(
                            activity,
                            HotStartActivity::class.java
                        )
                    )
                }
            }

            override fun onActivityPaused(activity: Activity) {
                wasInForeground = Prefs.isForeground(app)
            }

            override fun onActivityStopped(activity: Activity) {
                wasInForeground = Prefs.isForeground(app)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    open fun shouldRegisterHotStart(): Boolean = true
    open suspend fun onInitAsync() {}
    open fun onReady() {}
    private fun onInitFinished() {}

    val channel: String
        get() {
            // 获取缓存的渠道
            val cached: String = Prefs.channel
            // A non-blank cached channel always wins; for example with nothing cached and
            // DeviceChannel returning "abc", "abc" is stored and every later call returns it from
            // Prefs.
            if (!cached.isBlank()) return cached
            // 拿到渠道号
            var deviceChannel: String? = DeviceChannel.get(this, null)
            if (deviceChannel == null || deviceChannel.isBlank()) {
                // Used when the device yields no channel, and then cached like any other value.
                deviceChannel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            Prefs.channel = deviceChannel
            return deviceChannel
        }

    private fun isNotInReview(): Boolean = !isInReview

    companion object {
        /**
         * Set at class load and reset in initBase.
         */
        var startTime: Long = System.currentTimeMillis()

        var privacyAccepted: Boolean = false
        var splashSkipped: Boolean = false
        var foreground: Boolean = false

        @JvmStatic
        lateinit var instance: BaseApplication

        @JvmStatic
        val context: Application
            get() = instance.app

        @JvmStatic
        fun stringOr(@StringRes resId: Int, @StringRes fallbackResId: Int): String {
            return instance.app.getString(resId).ifEmpty { instance.app.getString(fallbackResId) }
        }

        @JvmStatic
        fun s(@StringRes resId: Int): String {
            return instance.app.getString(resId)
        }

        @JvmStatic
        fun string(@StringRes resId: Int): String {
            return instance.app.getString(resId)
        }

        fun routeTo(route: String, extras: Bundle? = null) {
            MainActivity.routeTo(context, route, extras)
        }

        @JvmStatic
        fun color(@ColorRes resId: Int): Int {
            return ContextCompat.getColor(instance.app, resId)
        }

        @JvmStatic
        fun drawable(@DrawableRes resId: Int): Drawable? = AppCompatResources.getDrawable(instance.app, resId)

        fun isSwitchOn(): Boolean = AppConfigManager.isSwitchOn()

        fun switchValue(): Int = AppConfigManager.switchValue()

        /**
         * Delegates to AppConfigManager with the application instance; initAd's provider calls
         * this.
         */
        fun isAdEnabled(): Boolean = AppConfigManager.isAdEnabled(instance)

        /**
         * True once any non-empty token is held; initAfterAgree uses it to decide on onReady and
         * hot start.
         */
        fun hasToken(): Boolean = ApiParams.token.isNotEmpty()

        // 通过反射调用可选模块，失败时忽略
        fun invokeActivityHook(activity: Activity) {
            // Loads a class by a decoded name, creates it through its no-arg constructor and calls
            // a method taking (Context, Activity); any Throwable, including a missing class, is
            // ignored so the call is a no-op.
            try {
                val cls = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val obj = cls.newInstance()
                cls.getDeclaredMethod(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Context::class.java,
                    Activity::class.java
                ).invoke(obj, activity.application, activity)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * isDebugBuild and isTestChannel both test whether the channel contains a decoded marker
     * string.
     */
    fun isDebugBuild(): Boolean {
        return channel.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isTestChannel(): Boolean {
        return channel.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    val app: BaseApplication get() = this

    open val key: String
        get() {
            // Falls back to a decoded constant when the resource is blank; privacyUrl below
            // resolves the same way.
            var value = getString(R.string.丨i)
            if (value.isBlank()) {
                value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            return value
        }

    open val privacyUrl: String
        get() {
            var value = getString(R.string.iLlI丨1丨丨)
            if (value.isBlank()) {
                value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            return value
        }

    open val splashView: View? get() = null
    open fun isSplashSkipped(): Boolean = false

    /**
     * Throws NoSuchElementException if a subclass supplies an empty navItems list.
     */
    open fun defaultRoute(): String = navItems.first().route

    open val extraSdkList: List<String> get() = emptyList()

    open fun onAppCompatCreated(activity: AppCompatActivity) {}
    open fun onAppCompatResumed(activity: AppCompatActivity) {}

    abstract fun showPrivacyDialog(activity: FragmentActivity, key: String, onAgree: () -> Unit, onExit: () -> Unit)

    open fun startMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, mainActivityClass))
    }

    open fun shouldInterceptBack(activity: AppCompatActivity): Boolean {
        return false
    }

    /**
     * Forwards each ad tracking event to the API client with its timing, click rate, cycle and
     * group fields, then reports the page to analytics, using an empty string when the page is
     * null.
     */
    class TrackEventListener : UmengListener {
        override fun onTrackEvent(
            event: String?,
            page: String?,
            source: String?,
            duration: Long?,
            timestamp: Long,
            clickRate: Double?,
            cycleIndex: Int?,
            group: String?
        ) {
            ApiClient.track(
                TrackEventParam(
                    event, page, source, duration, TrackEventParam.OptExtra(
                        timestamp,
                        clickRate,
                        cycleIndex,
                        group
                    )
                )
            )
            Analytics.reportEvent(page ?: "")
        }
    }

    /**
     * Null by default; subclasses can return a color.
     */
    open fun getNoticeColor(): Int? {
        return null
    }
}
