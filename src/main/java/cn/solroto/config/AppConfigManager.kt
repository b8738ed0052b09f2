/*
 * Keeps the last config the server sent and answers the app's switch and review questions from it.
 * fetch posts the app id, channel and version name to the config endpoint. On success it replaces
 * the stored config, passes the track_event part to EventReportGate and calls the registered
 * listener; on any failure the previous config stays. loadConfig and startRefresh run fetch on a
 * background scope. init must come first, because host, appId and the version name all read the
 * Application it stores.
 */
package cn.solroto.config

import android.app.Application
import appcore.AppGlobals
import app.lifecycle2.NetworkStore
import app.tracking.EventReportGate
import cn.solroto.api.model.DeviceApiRes
import cn.solroto.config.model.AppConfig
import com.jiakao.bjxf.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The remote config: where the servers are, the config document (switch, review lists, upgrade, track_event) and
 * the switches read from it. The server address is the system property `app.server`, else the string resource
 * `server_url`.
 */
object AppConfigManager : AppGlobals {

    /**
     * A Retrofit interface built against host on every fetch. The reply wraps the config in
     * DeviceApiRes, and only its data is used.
     */
    interface ConfigApi {
        @POST("config")
        suspend fun config(@Body request: Map<String, String>): DeviceApiRes<AppConfig>
    }

    /**
     * 30 × 60 000 ms = 1 800 000 ms, the half-hour wait between refreshes.
     */
    private const val REFRESH_MS = 30 * 60_000L
    /**
     * SupervisorJob stops one failed child from cancelling the refresh loop or other loads.
     * Dispatchers.IO keeps the network calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var app: Application
    private var refreshJob: Job? = null
    private var onConfigLoaded: ((AppConfig) -> Unit)? = null

    override var channel = ""
        private set
    var privacyUrl = ""
        private set

    @Volatile
    var config = AppConfig()
        private set

    val host: String
        get() = System.getProperty("app.server") ?: app.getString(R.string.server_url)
    val appId: String
        get() = app.packageName
    val appKey: String
        get() = channel
    val appSecret: String
        get() = ""

    fun init(app: Application, channel: String, privacyUrl: String) {
        this.app = app
        this.channel = channel
        this.privacyUrl = privacyUrl
    }

    fun setOnConfigLoaded(listener: (AppConfig) -> Unit) {
        onConfigLoaded = listener
    }

    /** Fetches the config in the background, then hands it to [onLoaded] (the stored one when the fetch fails). */
    fun loadConfig(onLoaded: (AppConfig) -> Unit = {}) {
        // onLoaded runs on an IO thread, not the main thread.
        scope.launch {
            fetch()
            onLoaded(config)
        }
    }

    /** Fetches the config now; null when the server does not answer with one. */
    suspend fun fetch(): AppConfig? {
        val loaded = try {
            NetworkStore.createService(host, ConfigApi::class.java)
                .config(mapOf("app_id" to appId, "channel" to channel, "version" to versionName())).data
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: return null
        // Stored before the gate and the listener are told, so anything they read through config
        // already sees the new values.
        config = loaded
        loaded.track_event.run { EventReportGate.setConfig(enabled, percent, exclude) }
        onConfigLoaded?.invoke(loaded)
        return loaded
    }

    /** The config's upgrade entries, keyed by channel, fetched now; empty when the server does not answer. */
    override suspend fun fetchConfig(): Map<String, Any> = fetch()?.upgrade ?: emptyMap()

    /** Fetches the config again every half hour while the app runs. */
    fun startRefresh() {
        // A second call while the loop is running does nothing. The first fetch comes a full half
        // hour after the call, not at once.
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            while (isActive) {
                delay(REFRESH_MS)
                fetch()
            }
        }
    }

    /**
     * Only the value 1 counts as on; 0 or any other number reads as off.
     */
    fun isSwitchOn(): Boolean = config.switch.enabled == 1

    fun switchValue(): Int = config.switch.enabled

    /** In review when this version or this channel is on the config's review lists (never before [init]). */
    fun isInReview(): Boolean =
        ::app.isInitialized && (versionName() in config.review_versions || channel in config.review_channels)

    /** Ads show when the switch is on and the app is not in review. */
    fun isAdEnabled(app: Any?): Boolean = isSwitchOn() && !isInReview()

    /**
     * Reads the installed package's versionName. It needs init first, because app is lateinit.
     */
    private fun versionName(): String =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
}
