/*
 * Keeps an enabled flag and a pin string in a lazily opened MMKV instance, and hands that same
 * instance to AppGlobals as both its SharedPreferences and its Editor. The first member that
 * touches store initializes MMKV with AppNavigator.application, so that application must already
 * be set. setEnabled saves the new value before it calls enable or disable on AppNavigator.host.
 */
package app.storage

import app.navigation.AppNavigator
import app.prefs.AppGlobals
import app.prefs.create
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import StringCrypto.StringDecoder

object MmkvPrefs : AppGlobals {

    const val FLAG_MODE = 4

    // Stores the flag and notifies the host only when the value actually changes.
    fun setEnabled(enabled: Boolean) {
        // A missing entry reads as false, so a first call with false returns here and calls
        // neither host method.
        val past = store.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if (past == enabled) {
            return
        } else {
            store.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), enabled)
            if (enabled) {
                AppNavigator.host.enable()
            } else {
                AppNavigator.host.disable()
            }
        }
    }

    /**
     * The default is false, so a flag that was never written counts as disabled.
     */
    val isEnabled: Boolean get() = store.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    private val pinDelegate = create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    var pin: String by pinDelegate

    val store: MMKV by lazy {
        // MMKV must be initialized before any instance is opened, and lazy runs both steps once,
        // on the first access to store.
        MMKV.initialize(AppNavigator.application)
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * MMKV implements both SharedPreferences and its Editor, so one store object serves reads and
     * writes.
     */
    override fun preferences(): SharedPreferences = store

    override fun editor(): SharedPreferences.Editor = store
}
