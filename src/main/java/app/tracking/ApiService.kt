/*
 * The paths have no leading "/", so Retrofit resolves them under the base URL's own path, unlike
 * the app server's absolute paths. EventFilter answers only through EventReportGate.isInSample.
 * DeviceRegistrar.registered is a plain in-memory flag that starts false and keeps nothing across
 * restarts.
 */
package app.tracking

import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.DeviceApiRes
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.OkBean
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import retrofit2.http.Body
import retrofit2.http.POST

/** Device registration and event upload on the config server ([app.lifecycle2.PagedPresenter.apiKey]). */
interface ApiService {
    @POST("device/register")
    suspend fun register(@Body header: HeaderBean): DeviceApiRes<RegisterBean>

    @POST("event/report")
    suspend fun reportEvent(@Body param: TrackEventParam): DeviceApiRes<OkBean>

    /**
     * One request carries the whole list, whereas reportEvent sends a single event.
     */
    @POST("event/batch")
    suspend fun reportEvents(@Body events: List<TrackEventParam>): DeviceApiRes<OkBean>

    @POST("app/batch")
    suspend fun reportBatch(@Body apps: List<AppBatchItem>): DeviceApiRes<OkBean>
}

/** The events kept after sampling, as the upload asks. */
object EventFilter {
    fun shouldReport(event: TrackEventParam): Boolean = EventReportGate.isInSample(event)
}

/** The upper-case flag of the versioned "registered" key that device registration saves (false: as written). */
object DeviceRegistrar {
    var registered = false
}
