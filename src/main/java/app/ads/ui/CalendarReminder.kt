/*
 * Keeps a week of daily one-hour events in the device calendar, all sharing one title built from
 * the app label plus a decoded suffix. startReminder checks calendar permission, then on an IO
 * coroutine removes every event with that title and, if the stored flag is on, recreates seven
 * events at the hour read from remote config. The flag lives in an MMKV instance that is opened
 * lazily on first access. hasCalendarEvents counts the events that match the same title.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import android.content.Context
import android.provider.CalendarContract
import app.bootstrap.AppInitializer
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 日历提醒管理
 * 存储键、标题、匹配规则均通过 StringDecoder 在运行时解密
 */
object CalendarReminder {

    const val DEFAULT_HOUR = 19

    /**
     * Computed once, on first use of eventTitle, so the title stays fixed for the process.
     * Deleting and counting match on this exact title, so a change to how it is built leaves
     * events made under the old title in place.
     */
    private val eventTitleLazy = lazy {
        getAppName(AppInitializer.application) + StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        )
    }

    val eventTitle: String get() = eventTitleLazy.value

    private fun getAppName(context: Context): String {
        return try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(context.packageName, 0)).toString()
        } catch (e: Exception) {
            StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            )
        }
    }

    private val settingsLazy = lazy {
        // MMKV has to be initialized before mmkvWithID, so both run together on the first access
        // to settings.
        MMKV.initialize(AppInitializer.application)
        MMKV.mmkvWithID(
            StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            )
        )
    }

    private val settings by settingsLazy

    fun setReminderEnabled(enabled: Boolean) {
        settings.putBoolean(
            StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            ), enabled
        )
    }

    /**
     * The default is true, so reminders count as on until setReminderEnabled(false) has been
     * stored.
     */
    fun isReminderEnabled(): Boolean = settings.getBoolean(
        StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        ), true
    )

    // 为接下来 7 天每天在指定整点添加一小时的日历事件
    private fun scheduleWeekEvents(context: Context, hour: Int) {
        log(StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        ))

        val calendar = Calendar.getInstance()
        // The start is today at the given hour with minutes and seconds set to zero, and the end
        // is one hour later.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        val endCalendar = Calendar.getInstance()
        endCalendar.time = calendar.time
        endCalendar.add(Calendar.HOUR_OF_DAY, 1)
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        // Offsets i + 1 cover days 1 to 7 from today, so today never gets an event. For example, a
        // run on Monday with hour 19 gives events from 19:00 to 20:00, Tuesday through the next
        // Monday.
        for (i in 0..6) {
            startCal.time = calendar.time
            startCal.add(Calendar.DATE, i + 1)
            endCal.time = endCalendar.time
            endCal.add(Calendar.DATE, i + 1)
            CalendarHelper.addEvent(
                context = context,
                title = eventTitle,
                description = "",
                startMillis = startCal.timeInMillis,
                endMillis = endCal.timeInMillis,
                alarmMinute = 0
            )
        }
    }

    private fun deleteEvents(context: Context) {
        log(StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        ))
        CalendarHelper.deleteEventsByTitle(context, eventTitle)
    }

    fun startReminder(context: Context) {
        log(StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        ) + isReminderEnabled())
        if (!CalendarHelper.hasCalendarPermission(context)) {
            log(StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            ))
            return
        }

        // The calendar provider calls and the config load run on the IO dispatcher rather than on
        // the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isReminderEnabled()) {
                // When the flag is off, events already made under this title are still removed.
                deleteEvents(context)
                return@launch
            }
            // Deleting first keeps repeated calls from stacking duplicate events on the same days.
            deleteEvents(context)
            val hour = loadHour()
            scheduleWeekEvents(context, hour)
            log(StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            ))
        }
    }

    fun hasCalendarEvents(context: Context): Boolean {
        // Without permission the method returns false before it queries the provider.
        if (!CalendarHelper.hasCalendarPermission(context)) return false
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            emptyArray(),
            StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            ),
            arrayOf(eventTitle),
            null
        )
        // A null cursor counts as zero events.
        val count = cursor?.count ?: 0
        cursor?.close()
        return count > 0
    }

    // 从远程配置读取提醒小时，缺失、越界或出错时使用默认值
    private suspend fun loadHour(): Int = try {
        val config = AppInitializer.config.load()
        val hourStr = config[StringDecoder.decode(
            encrypted = byteArrayOf(),
            key = byteArrayOf()
        )] as? String ?: ""
        // Empty, non-numeric or out-of-range values such as "24" or "-1" give DEFAULT_HOUR (19),
        // while "8" gives 8.
        hourStr.toIntOrNull().takeIf { it in 0..23 } ?: DEFAULT_HOUR
    } catch (_: Throwable) {
        DEFAULT_HOUR
    }

    private fun log(message: String) {
        DebugLog.logWithTag(
            StringDecoder.decode(
                encrypted = byteArrayOf(),
                key = byteArrayOf()
            ), message
        )
    }
}
