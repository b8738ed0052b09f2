/*
 * Converts between epoch milliseconds and text, parsing with SimpleDateFormat and formatting
 * through Android's DateFormat. It also splits a duration into hour, minute and second fields. The
 * composite formatters join those single-field formatters with colons, and each field pads values
 * 1 to 9 through ZeroPadder.
 */
package timeutil

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import StringCrypto.StringDecoder
import textutil.ZeroPadder

object TimeUtils {
    const val SECOND_MS: Long = 1000
    const val MINUTE_MS: Long = 60000
    const val HOUR_MS: Long = 3600000
    const val DAY_MS: Long = 86400000
    const val WEEK_MS: Long = 604800000
    /**
     * 210 × DAY_MS = 210 × 86,400,000 = 18,144,000,000.
     */
    const val PERIOD_210_DAYS_MS: Long = 18144000000

    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun parseMillis(
        input: String,
        pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        fallback: Long = 0,
        locale: Locale = Locale.CHINA
    ): Long = try {
        // A null parse result and any thrown exception both yield fallback, so callers never see a
        // parse failure.
        SimpleDateFormat(pattern, locale).parse(input)?.time ?: fallback
    } catch (e: Exception) {
        fallback
    }

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): String =
        formatDate(Date(millis), pattern)

    @JvmStatic
    fun formatDate(date: Date, pattern: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): String =
        DateFormat.format(pattern, date).toString()

    @JvmStatic
    fun formatHms(millis: Long): String =
        formatHours(millis) + ":" + formatMinutes(millis) + ":" + formatSeconds(millis)

    @JvmStatic
    fun formatHours(millis: Long, padding: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): String {
        // Whole hours by integer division, e.g. 5,400,000 ms gives 1.
        val hours = millis / HOUR_MS
        return when {
            hours <= 0L -> padding + '0'
            hours < 10L -> ZeroPadder.pad(padding, hours)
            hours >= 24L -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> hours.toString()
        }
    }

    @JvmStatic
    fun formatMinutes(millis: Long, padding: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): String {
        // Remainder after whole hours, then whole minutes: 5,400,000 ms leaves 1,800,000, giving
        // 30.
        val minutes = (millis % HOUR_MS) / MINUTE_MS
        return when {
            minutes <= 0L -> padding + '0'
            minutes < 10L -> ZeroPadder.pad(padding, minutes)
            minutes >= 59L -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> minutes.toString()
        }
    }

    @JvmStatic
    fun formatSeconds(millis: Long, padding: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): String {
        // Remainder after whole minutes, then whole seconds: 125,000 ms leaves 5,000, giving 5,
        // which goes to ZeroPadder.
        val seconds = (millis % MINUTE_MS) / SECOND_MS
        return when {
            seconds <= 0L -> padding + '0'
            seconds < 10L -> ZeroPadder.pad(padding, seconds)
            seconds >= 59L -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> seconds.toString()
        }
    }

    /**
     * The hour part is dropped: 3,725,000 ms gives minutes 2 and seconds 5.
     */
    @JvmStatic
    fun formatMinuteSecond(millis: Long): String =
        formatMinutes(millis) + ":" + formatSeconds(millis)

    @JvmStatic
    fun formatHourMinute(millis: Long): String =
        formatHours(millis) + ":" + formatMinutes(millis)

    @JvmStatic
    fun weekdayName(
        millis: Long,
        names: List<String> = RemoteConfigService.emptyStrings
    ): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) in the default time zone, so names
        // needs seven entries starting with Sunday.
        return names[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
