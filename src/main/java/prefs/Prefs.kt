package prefs

import android.content.Context
import app.storage2.PrefsStore
import StringCrypto.StringDecoder

/** The Application's stored values, in PrefsStore's MMKV (a hidden key falls back to the property's name). */
object Prefs {
    private fun key(hidden: String, name: String) = hidden.ifEmpty { name }

    var channel: String
        get() = PrefsStore.getStorage().getString(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "channel"), "").orEmpty()
        set(value) { PrefsStore.getStorage().putString(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "channel"), value) }

    var reportedRiskCodes: String
        get() = PrefsStore.getStorage().getString(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "reportedRiskCodes"), "").orEmpty()
        set(value) { PrefsStore.getStorage().putString(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "reportedRiskCodes"), value) }

    var riskReportTime: Long
        get() = PrefsStore.getStorage().getLong(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "riskReportTime"), 0L)
        set(value) { PrefsStore.getStorage().putLong(key(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "riskReportTime"), value) }

    fun isSameDay(t1: Long, t2: Long): Boolean = PrefsStore.isSameDay(t1, t2)

    /** Whether an activity of the app is started (PrefsStore.isAppInForeground asks a service by a hidden name). */
    fun isForeground(context: Context): Boolean = app.lifecycle2.AppLifecycle.isForeground()
}
