/*
 * Filters tracking events before they are stored: report launches a coroutine on the IO
 * dispatcher, checkCollect runs shouldReport under a mutex, and only events that pass are mapped
 * to a record and inserted into the repository. setConfig supplies the on/off switch, sample
 * percent and exclusion prefixes that both shouldReport and isInSample read.
 */
package app.tracking

import StringCrypto.StringDecoder
import app.cache.RecordMapper
import app.cache.TrackEventRepository
import lifecycle.AppLogger
import lifecycle.PagedPresenter
import cn.solroto.api.model.TrackEventParam
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object EventReportGate {
    private val scope = CoroutineScope(Dispatchers.IO)

    private val lastReportTimes = ConcurrentHashMap<String, Long>()

    private var enabled = true
    private var samplePercent = 100
    private var excludePrefixes: List<String> = emptyList()

    private val mutex = Mutex()

    fun setConfig(report: Int, percent: Int, exclude: List<String>) {
        AppLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "setConfig, report = $report, percent = $percent, exclude = $exclude"
        )
        // Any value other than 1 turns reporting off.
        enabled = report == 1
        samplePercent = percent
        excludePrefixes = exclude
    }

    private fun shouldReport(param: TrackEventParam): Boolean {
        if (!enabled) return false

        // Out-of-range percents act as 100; for example, percent 30 gives a threshold of 3000, so
        // referrer 3500 is dropped unless its exclude key matches a prefix, while a missing or
        // non-numeric referrer counts as 0.
        val percent = if (samplePercent in 0..100) samplePercent else 100
        val excludeKey = param.excludeKey()
        val referrerNo = PagedPresenter.getReferrer()?.toIntOrNull() ?: 0

        // Sampling: referrer number is compared against the percent scaled by 100
        if (!isExcluded(excludeKey) && referrerNo >= percent * 100) {
            return false
        }

        val cacheKey = param.cacheKey()
        val now = System.currentTimeMillis()
        val lastTime = lastReportTimes[cacheKey] ?: 0L

        // Drop repeats of the same event within one second
        return if (now - lastTime > 1000L) {
            lastReportTimes[cacheKey] = now
            true
        } else {
            false
        }
    }

    private fun isExcluded(excludeKey: String): Boolean {
        // With an empty prefix list no key is exempt from sampling.
        return excludePrefixes.any { excludeKey.startsWith(it) }
    }

    private suspend fun checkCollect(param: TrackEventParam) {
        // The lock makes the timestamp read-and-update atomic, so concurrent copies of one event
        // cannot both pass.
        val needReport = mutex.withLock { shouldReport(param) }
        AppLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "checkCollect, needReport = $needReport, param = $param"
        )

        if (!needReport) return

        TrackEventRepository.insert(RecordMapper.toRecord(param))
    }

    /**
     * Applies the same sampling rule as shouldReport, but ignores the enabled flag and leaves the
     * timestamps untouched.
     */
    fun isInSample(param: TrackEventParam): Boolean {
        val percent = if (samplePercent in 0..100) samplePercent else 100
        val excludeKey = param.excludeKey()
        val referrerNo = PagedPresenter.getReferrer()?.toIntOrNull() ?: 0
        return isExcluded(excludeKey) || referrerNo < percent * 100
    }

    fun report(param: TrackEventParam) {
        scope.launch { checkCollect(param) }
    }
}
