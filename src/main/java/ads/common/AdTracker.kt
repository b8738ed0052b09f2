package ads.common

import api.ApiClient
import cn.solroto.api.model.TrackEventParam
import StringCrypto.StringDecoder

/** The reward-video manager's log, under the name it uses. */
typealias AdLog = logging.AdLog

/** The ad types the trackers report. */
object AdPlacementConfig {
    const val REWARD_VIDEO = 1
}

/** Reports the reward-video ad's events through the event upload (plainest form; issue 13 joins the other trackers). */
object AdTracker {
    fun defaultPlacementName(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun track(name: String, placementId: String, networkFirmId: Int? = null, ecpm: Double? = null, adType: Int) {
        ApiClient.track(TrackEventParam.ad(name, placementId, networkFirmId, ecpm, adType))
    }

    fun trackLoadRequest(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackLoaded(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackLoadFailed(name: String, placementId: String, adType: Int) = track(name, placementId, adType = adType)
    fun trackPlayStart(name: String, placementId: String, networkFirmId: Int, ecpm: Double, adType: Int) =
        track(name, placementId, networkFirmId, ecpm, adType)
    fun trackClose(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        track(name, placementId, networkFirmId, adType = adType)
    fun trackClick(name: String, placementId: String, networkFirmId: Int, adType: Int) =
        track(name, placementId, networkFirmId, adType = adType)
}
