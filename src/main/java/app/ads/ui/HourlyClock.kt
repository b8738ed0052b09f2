/*
 * Tracks the upcoming top of the hour and publishes the remaining minutes and seconds through
 * text, once per second. It also remembers in MMKV which hour slots were marked shown.
 * Construction computes the next hour slot and then starts the ticker in the given scope. The
 * ticker and advanceHour rewrite hour and hourLabel, which markShown and shouldShow join into the
 * store key. markShown therefore succeeds at most once per slot, across restarts.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 以每小时第0分0秒为划分，每小时展示一次
 */
class HourlyClock(private val scope: CoroutineScope) {
    private val _text = MutableStateFlow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    val text = _text.asStateFlow()

    private val fmt = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
    /**
     * The slot's time formatted by fmt. The ticker compares it with the current time formatted the
     * same way to detect that the slot was reached.
     */
    private var hourLabel: String = ""
    private val store = MMKV.defaultMMKV()
    /**
     * Hour of day, 0 to 23, of the tracked slot.
     */
    private var hour: Int

    init {
        val (nextHour, nextLabel) = nextHourPair()
        hour = nextHour
        hourLabel = nextLabel
        startTicker()
    }

    /**
     * The first call for a slot stores the flag and returns true. Later calls return false until
     * the ticker moves hour or hourLabel to another slot.
     */
    fun markShown(): Boolean {
        if (!shouldShow()) return false
        val key = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${hourLabel}_$hour"
        store.putBoolean(key, true)
        return true
    }

    /**
     * Keeps today's date with hour substituted, then adds one hour. Calendar rolls 23 over to 0 on
     * the next day, and the label is formatted from that next-day time.
     */
    private fun advanceHour() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.add(Calendar.HOUR_OF_DAY, 1)
        hour = cal.get(Calendar.HOUR_OF_DAY)
        hourLabel = fmt.format(cal.time)
    }

    private fun shouldShow(): Boolean {
        val key = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${hourLabel}_$hour"
        return !store.getBoolean(key, false)
    }

    /**
     * At 10:45:20, minutes is 15 and total is 15 × 60 − 20 = 880 s, giving 880000 ms. Exactly on
     * the hour, it gives the full 3600000 ms.
     */
    private fun millisUntilNextHour(): Long {
        val now = Calendar.getInstance()
        val currentHour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        val second = now.get(Calendar.SECOND)

        val minutes = if (minute == 0 && second == 0) 60 else 60 - minute
        val total = (minutes * 60L) - second
        return total * 1000L
    }

    /**
     * At 23:30 this yields hour 0, with the label formatted from the next day's time.
     */
    private fun nextHourPair(): Pair<Int, String> {
        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR_OF_DAY, 1)
        val nextHour = cal.get(Calendar.HOUR_OF_DAY)
        val nextLabel = fmt.format(cal.time)
        return nextHour to nextLabel
    }

    private fun startTicker() {
        scope.launch {
            var remaining = 0L;
            var afterDelay = false
            while (true) {
                // After a delay, the ticker counts down without reading the clock again, and only
                // checks whether the formatted time has changed.
                if (afterDelay) {
                    remaining -= 1000
                    val current = fmt.format(Date())
                    // Reaching the slot takes the label from now, then steps to the following
                    // hour. The next pass then recomputes remaining from the clock.
                    if (current != hourLabel) {
                        // 整点
                        hourLabel = current
                        advanceHour()
                        afterDelay = false
                        continue
                    }
                } else {
                    if (!coroutineContext.isActive) break
                    // 计算距下一个整点的剩余时间
                    if (fmt.format(Date()) != hourLabel) {
                        val (nextHour, nextLabel) = nextHourPair()
                        hour = nextHour
                        hourLabel = nextLabel
                    }
                    remaining = millisUntilNextHour()
                    if (remaining <= 0) {
                        advanceHour()
                        afterDelay = false
                        continue
                    }
                }
                if (remaining > 0 && coroutineContext.isActive) {
                    // For example, remaining 880000 gives total 880, so m = 14 and s = 40.
                    val total = remaining / 1000
                    val m = (total / 60).toInt()
                    val s = (total % 60).toInt()
                    _text.value = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), m, s)
                    // Cancelling scope also ends the loop here, because delay throws once the
                    // coroutine is cancelled.
                    delay(1000)
                    afterDelay = true
                } else {
                    advanceHour()
                    afterDelay = false
                }
            }
        }
    }
}
