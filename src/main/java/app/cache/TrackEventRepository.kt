/*
 * RecordMapper stamps an event with the current time, insert queues it, take drains it for upload,
 * and restore returns what the upload could not send.
 */
package app.cache

import cn.solroto.api.model.TrackEventParam
import java.util.concurrent.ConcurrentLinkedQueue

/** A tracked event waiting for upload, and when it was recorded. */
data class TrackEventRecord(val param: TrackEventParam, val recordedAt: Long)

object RecordMapper {
    fun toRecord(param: TrackEventParam) = TrackEventRecord(param, System.currentTimeMillis())
}

/** The events recorded by the event gate until the uploader takes them. */
object TrackEventRepository {
    /**
     * take stops pulling once max records are out, so no extra record is polled and lost; a max of
     * 0 polls nothing.
     */
    private val pending = ConcurrentLinkedQueue<TrackEventRecord>()

    fun insert(record: TrackEventRecord) {
        pending.add(record)
    }

    /** Takes out up to [max] records, oldest first. */
    fun take(max: Int): List<TrackEventRecord> = generateSequence { pending.poll() }.take(max).toList()

    /** Puts records back after a failed upload. */
    fun restore(records: List<TrackEventRecord>) {
        pending.addAll(records)
    }
}
