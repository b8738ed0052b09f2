/*
 * Holds app-wide startup state in a singleton. initialize stores the Application and AppConfig2,
 * turns on debug logging, and registers a network interceptor parameter that includes the access
 * token. The other methods read config, so initialize must run first or the lateinit property
 * throws. fetchRemoteConfig refreshes the user, logs check values, preloads an interstitial ad,
 * then stores the remote config version.
 */
package app.bootstrap

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.activitycheck.ActivityCheckFlow
import app.activitycheck.InterstitialAdManager
import app.ads.ui.AdLoader
import app.ads.ui.DebugLog
import app.lifecycle2.NetworkStore
import app.lifecycle2.reportEventOptional
import app.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App 启动初始化器：集中处理所有初始化逻辑
 */
object AppInitializer {

    /**
     * Read on every access, so it reflects whatever UserRepository holds at that moment rather
     * than a cached copy.
     */
    val sessionKey: String get() = UserRepository.getSessionKey()
    var configVersion: Int = 0
    var mode: Int = 0
    const val MODE_OFF = 0
    const val MODE_ON = 1
    private val scope = CoroutineScope(Dispatchers.IO)
    lateinit var application: Application

    // AppConfig 实例，统一管理所有配置项
    lateinit var config: AppConfig2

    /**
     * 初始化配置和基础服务
     */
    fun initialize(application: Application, config: AppConfig2) {
        this.application = application
        this.config = config

        // 初始化调试日志
        val isDebug = config.isDebug()
        DebugLog.setEnabled(isDebug)

        // NetworkStore: 初始化网络拦截参数
        NetworkStore.putInterceptorParam(
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + UserRepository.getAccessToken()
        )

    }

    /**
     * Runs in the activity's lifecycleScope, so the event report and ad load are cancelled if the
     * activity is destroyed.
     */
    fun checkActivityIntent(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {

            // Intent 事件上报
            val action = activity.intent.action ?: StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            reportEventOptional(action)

            // 广告资源加载
            val placementId = config.getCheckKey()
            AdLoader.loadAd(activity, placementId, null, shouldDismissOnTouch = true)

        }
    }

    /**
     * 获取远程配置的完整流程
     */
    fun fetchRemoteConfig(useEightDays: Boolean) {
        // A new scope on each call, not tied to any lifecycle. The steps run in order, so user
        // info is fetched only after the session refresh returns.
        CoroutineScope(Dispatchers.Main).launch {
            // === 1. 数据流相关操作（登录、用户信息）===
            UserRepository.refreshWithLock(true)
            UserRepository.fetchUserInfo()

            // === 2. ActivityCheck 配置 ===
            ActivityCheckFlow.getLogger().log(config.getCheckKey())
            ActivityCheckFlow.getLogger().log(config.getCheckValue())
            ActivityCheckFlow.getLogger().log(config.getCheckLabel())

            // 插屏广告预加载
            val placementId = config.getAdPlacement()
            InterstitialAdManager.preloadAd(placementId)

            // 拉取远程配置并读取配置版本号
            val configData = config.fetch()
            val versionValue = configData[StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())]
            // Example: "12" becomes 12 and "-3" becomes 0. A missing, non-string or unparseable
            // value also becomes 0.
            configVersion = (versionValue as? String)?.toIntOrNull()?.coerceAtLeast(0) ?: 0

        }
    }

}
