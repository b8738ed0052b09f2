/*
 * Wraps one MMKV instance, opened lazily on the first getStorage() call, with typed getters and
 * setters, each bound to a key decoded by StringCrypto. It also holds standalone helpers for
 * comparing calendar days and detecting a foreground process. Every accessor goes through
 * getStorage(), so MMKV is initialized before the first read or write without any setup by the
 * caller.
 */
package app.storage2

import android.app.ActivityManager
import android.app.ActivityThread
import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date

/**
 * 应用内 MMKV 的轻量封装
 */
object PrefsStore {

    fun setStoredLong(value: Long) {
        getStorage().putLong(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Returns 0L when nothing has been stored.
     */
    fun getStoredLong(): Long =
        getStorage().getLong(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), 0L)

    fun setStoredText(value: String) {
        getStorage().putString(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * A missing value reads back as an empty string, and orEmpty() also turns a null from
     * getString into an empty string.
     */
    fun getStoredText(): String =
        getStorage().getString(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), "").orEmpty()

    fun setStoredName(value: String) {
        getStorage().putString(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), value)
    }

    fun getStoredName(): String =
        getStorage().getString(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), "").orEmpty()

    fun setStoredFlag(value: Boolean) {
        getStorage().putBoolean(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), value)
    }

    /**
     * Defaults to true, so the flag reads as true before any setStoredFlag call.
     */
    fun getStoredFlag(): Boolean =
        getStorage().getBoolean(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()), true)

    @JvmStatic
    fun isSameDay(t1: Long, t2: Long): Boolean {
        try {
            val d1 = Date()
            d1.time = t1
            val d2 = Date()
            d2.time = t2
            val c1 = Calendar.getInstance()
            c1.time = d1
            val c2 = Calendar.getInstance()
            c2.time = d2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR] &&
                    c1[Calendar.MONTH] == c2[Calendar.MONTH] &&
                    c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun isAppInForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf())) as ActivityManager
        val packageName = context.packageName
        // A null process list counts as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // Only a process whose name equals the package name counts, so other processes with
            // different names are skipped.
            if (appProcess.processName == packageName &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The lambda runs once, on the first read of storageLazy.value. Kotlin's default lazy mode is
     * synchronized, so concurrent first calls get the same instance.
     */
    private val storageLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(StringCrypto.StringDecoder.loadString(byteArrayOf(), byteArrayOf()))
    }

    fun getStorage(): MMKV = storageLazy.value
}
