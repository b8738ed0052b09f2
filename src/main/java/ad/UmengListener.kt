/*
 * One callback. Only the timestamp is non-null, so implementers must handle null for every other
 * argument.
 */
package ad

/** Receives the ad SDK's track events. */
interface UmengListener {
    fun onTrackEvent(
        event: String?,
        page: String?,
        source: String?,
        duration: Long?,
        timestamp: Long,
        clickRate: Double?,
        cycleIndex: Int?,
        group: String?
    )
}
