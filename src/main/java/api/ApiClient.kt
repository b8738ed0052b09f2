/*
 * Events enter through track, wait in TrackEventRepository and leave through flush. start's loop
 * calls flush on an IO coroutine, taking at most 50 records a round. mainActivityClass and
 * isInReview change on every start call, even when the loop is already running.
 */
package api

import app.cache.TrackEventRepository
import app.lifecycle2.NetworkStore
import app.tracking.EventReportGate
import app.tracking.EventTrackingApi
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.AppConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timeutil.TimeUtils

/** Device registration and event upload: tracked events go through [EventReportGate] and are uploaded in batches. */
object ApiClient {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var uploadJob: Job? = null

    var mainActivityClass: Class<*>? = null
        private set
    var isInReview = false
        private set

    /** The config server's address and this app's identity, as the header and the uploads send them. */
    fun setConfig(host: String, appId: String, appKey: String, appSecret: String) {
        NetworkStore.apiKey = host
        NetworkStore.apiHost = appId
    }

    /** Registers the device once per version, then uploads the recorded events every track_event interval. */
    fun start(mainActivityClass: Class<*>, isInReview: Boolean) {
        this.mainActivityClass = mainActivityClass
        this.isInReview = isInReview
        // While the loop is alive, a second start launches nothing, so one uploader runs at a
        // time; once the loop has ended, the next start launches a new one.
        if (uploadJob?.isActive == true) return
        uploadJob = scope.launch {
            if (!NetworkStore.isRegistered() || NetworkStore.deviceId.isEmpty()) EventTrackingApi.registerDevice()
            while (isActive) {
                flush()
                // An interval of 0 or -5 becomes 1, so the loop waits one SECOND_MS; an interval
                // of 30 waits 30 * SECOND_MS.
                delay(AppConfigManager.config.track_event.interval.coerceAtLeast(1) * TimeUtils.SECOND_MS)
            }
        }
    }

    fun track(param: TrackEventParam) = EventReportGate.report(param)

    /** Uploads the recorded events; puts them back when the upload fails. */
    suspend fun flush(): Boolean {
        // The records leave the queue before the upload, so events tracked in the meantime wait
        // for the next round.
        val records = TrackEventRepository.take(50)
        if (records.isEmpty()) return true
        val ok = EventTrackingApi.reportFilteredEvents(records.map { it.param })
        // restore appends at the tail, behind any newer events.
        if (!ok) TrackEventRepository.restore(records)
        return ok
    }
}

/** The network store under the name the application's start-up uses. */
typealias ApiParams = app.lifecycle2.PagedPresenter
