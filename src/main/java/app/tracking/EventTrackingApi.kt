/*
 * Sends tracking events and device registration requests through a lazily created API service, and
 * turns every thrown error into a false or null result instead of letting it escape. Each report
 * function makes one call and reads the ok flag from the response data; the filtered variant first
 * drops events that EventFilter rejects. registerDevice repeats the request until one returns,
 * saves the returned registration fields in NetworkStore and logs tracker events. It gives up
 * after repeated failures, counted in the shared retryCount that each registration resets.
 */
package app.tracking

import android.util.Log
import app.lifecycle2.HeaderProvider
import app.lifecycle2.NetworkStore
import app.lifecycle2.Tracker.TrackerHolder
import StringCrypto.StringDecoder
import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.DeviceApiRes
import cn.solroto.api.model.OkBean
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.delay

internal object EventTrackingApi {

    internal const val MAX_RETRIES = 3
    internal var retryCount = 0
    /**
     * The service is built on the first access of api, so NetworkStore.apiKey is read at that
     * moment rather than when the object loads.
     */
    private val apiLazy = lazy {
        NetworkStore.createService(NetworkStore.apiKey, ApiService::class.java)
    }
    internal val api by apiLazy

    suspend fun reportEvent(param: TrackEventParam): Boolean {
        return try {
            // A missing data payload or a missing ok flag counts as failure.
            api.reportEvent(param).data?.ok ?: false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }
    }

   suspend fun reportBatch(param: List<AppBatchItem>): Boolean {
        return try {
            api.reportBatch(param).data?.ok ?: false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }
    }

    suspend fun reportFilteredEvents(events: List<TrackEventParam>): Boolean {
        return try {
            val sampledEvents = events
                .mapNotNull { event ->
                  if (EventFilter.shouldReport(event)) event else null
                }
            // If nothing is left after filtering, no request is sent and the call reports success,
            // so an empty input list returns true.
            if (sampledEvents.isEmpty()) {
                return true
            }
            val response = api.reportEvents(sampledEvents)
            // Response code 400001 is treated as accepted
            val ok = if (response.code == 400001) {
                true
            } else {
                response.data?.ok == true
            }
            // The one-second pause runs only after a request that did not throw, before the result
            // is returned.
            delay(1000L)
            ok
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }
    }

    suspend fun registerDevice(): RegisterBean? {
        var result: RegisterBean? = null
        // Reset here so each registration call starts with the full retry budget.
        retryCount = 0
        while (true) {
            try {
                // A response with null data is not retried; it falls through and returns null,
                // because only a thrown error leads to another attempt.
                val data = api.register(HeaderProvider.buildHeaderBean()).data
                data?.let { payload ->
                    result = payload
                    // Missing string fields are saved as empty strings, so these store calls never
                    // receive null.
                    val bucketId: String = payload.bucket_id ?: ""
                    val udid: String = payload.udid ?: ""
                    NetworkStore.saveRiskAdvice(payload.risk_advice ?: "")
                    NetworkStore.saveRiskScore(payload.risk_score)
                    NetworkStore.saveRiskTags(payload.risk_tags ?: "")
                    NetworkStore.saveEntries(udid, bucketId)
                    NetworkStore.saveActivationTime(payload.activation_time ?: "")
                    NetworkStore.saveReferrer(payload.market_code)
                    NetworkStore.saveRiskLevel(payload.risk_level)
                    NetworkStore.saveVersionedFlag(true, DeviceRegistrar.registered)

                    // Tracker errors are caught separately so that they cannot turn a successful
                    // registration into a retry.
                    try {
                        TrackerHolder.tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (TrackerHolder.mmkv().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                            TrackerHolder.tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    } catch (trackingError: Throwable) {
                        trackingError.printStackTrace()
                    }
                }
                return result
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), throwable)
                try {
                    TrackerHolder.tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Remember certificate path failures in storage
                    if (throwable is CertPathValidatorException) {
                        TrackerHolder.tracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        TrackerHolder.mmkv().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    }
                } catch (trackingError: Throwable) {
                    trackingError.printStackTrace()
                }
                // Retry after a short pause until MAX_RETRIES attempts have failed
                if (retryCount >= MAX_RETRIES) return null
                delay(200L)
            }
            // The counter grows only after a failed attempt. With MAX_RETRIES of 3, failures at
            // counts 0, 1 and 2 retry, and the fourth failure returns null, so at most four
            // requests are made.
            retryCount++
        }
    }
}
