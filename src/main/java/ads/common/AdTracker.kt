/*
 * Every tracking method ends in the private track, which builds TrackEventParam.ad and passes it
 * to ApiClient.track, so ad events share the app's event upload. Load events carry no network firm
 * or eCPM, click and close carry the firm only, and play start carries both. trackRequest,
 * trackNoAd, trackImpression, trackShown, trackShow, trackClicked, trackClosed and trackDismiss
 * are second names for those methods, so changing a base method changes its aliases too.
 */
package ads.common

import api.ApiClient
import cn.solroto.api.model.TrackEventParam
import StringCrypto.StringDecoder
import java.util.UUID

/** The reward-video manager's log, under the name it uses. */
typealias AdLog = logging.AdLog

/** The ad types the trackers report. */
object AdPlacementConfig {
    /**
     * The adType values that callers pass through AdTracker; track sends them on unchanged.
     */
    const val REWARD_VIDEO = 1
    const val INTERSTITIAL = 2
    const val NATIVE = 3
    const val SPLASH = 4
}

/** Reports the ads' events (reward video, interstitial, native, splash) through the event upload. */
object AdTracker {
    fun defaultPlacementName(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * A missing firm or eCPM goes into the parameter as null, so the shape of the event depends on
     * which public method was called.
     */
    private fun track(name: String, placementId: String, networkFirmId: Int? = null, ecpm: Double? = null, adType: Int) {
        ApiClient.track(TrackEventParam.ad(name, placementId, networkFirmId, ecpm, adType))
    }

    /**
     * The three load methods build identical parameters, so only the name the caller passes tells
     * a request, a load and a failure apart.
     */
    fun trackLoadRequest(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackLoaded(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackLoadFailed(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackPlayStart(name: String, placementId: String, networkFirmId: Int, ecpm: Double, adType: Int) =
        track(name, placementId, networkFirmId, ecpm, adType)
    fun trackClose(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        track(name, placementId, networkFirmId, adType = adType)
    fun trackClick(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        track(name, placementId, networkFirmId, adType = adType)

    /**
     * A random UUID string, new on every call; generateRequestId gives the same kind of value.
     */
    fun newRequestId(): String = UUID.randomUUID().toString()
    fun generateRequestId(): String = newRequestId()
    fun trackRequest(name: String, placementId: String, adType: Int) = trackLoadRequest(name, placementId, adType)
    fun trackNoAd(name: String, placementId: String, adType: Int) = trackLoadFailed(name, placementId, adType)
    fun trackImpression(name: String, placementId: String, networkFirmId: Int, ecpm: Double, adType: Int) =
        trackPlayStart(name, placementId, networkFirmId, ecpm, adType)
    fun trackShown(name: String, placementId: String, networkFirmId: Int, ecpm: Double, adType: Int) =
        trackPlayStart(name, placementId, networkFirmId, ecpm, adType)
    fun trackShow(name: String, placementId: String, networkFirmId: Int, ecpm: Double, adType: Int) =
        trackPlayStart(name, placementId, networkFirmId, ecpm, adType)
    fun trackClicked(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        trackClick(name, placementId, networkFirmId, adType)
    fun trackClosed(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        trackClose(name, placementId, networkFirmId, adType)
    fun trackDismiss(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        trackClose(name, placementId, networkFirmId, adType)
}
