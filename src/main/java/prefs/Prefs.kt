/*
 * Reads and writes each value straight through PrefsStore on every access and holds nothing
 * itself. channel is a string, reportedRiskCodes is text and riskReportTime is a long. The
 * same-day and foreground checks are passed on to PrefsStore and AppLifecycle.
 */
package prefs

import android.content.Context
import app.storage2.PrefsStore

/** The Application's stored values, under the names it reads them by: PrefsStore's slots. */
object Prefs {
    var channel: String
        get() = PrefsStore.getStoredName()
        set(value) = PrefsStore.setStoredName(value)

    var reportedRiskCodes: String
        get() = PrefsStore.getStoredText()
        set(value) = PrefsStore.setStoredText(value)

    var riskReportTime: Long
        get() = PrefsStore.getStoredLong()
        set(value) = PrefsStore.setStoredLong(value)

    fun isSameDay(t1: Long, t2: Long): Boolean = PrefsStore.isSameDay(t1, t2)

    /** Whether an activity of the app is started (PrefsStore.isAppInForeground asks a service by a hidden name). */
    fun isForeground(context: Context): Boolean = app.lifecycle2.AppLifecycle.isForeground()
}
