package app.storage

import app.navigation.AppNavigator
import app.prefs.AppGlobals
import app.prefs.create
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import StringCrypto.StringDecoder

object MmkvPrefs : AppGlobals {

    const val FLAG_MODE = 4

    // the hidden key decodes to "" here, a slot other stores share: fall back to the property's name (cf. app/prefs create)
    private val enabledKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "isEnabled" }

    // Stores the flag and notifies the host only when the value actually changes.
    fun setEnabled(enabled: Boolean) {
        val past = store.getBoolean(enabledKey, false)
        if (past == enabled) {
            return
        } else {
            store.putBoolean(enabledKey, enabled)
            if (enabled) {
                AppNavigator.host.enable()
            } else {
                AppNavigator.host.disable()
            }
        }
    }

    val isEnabled: Boolean get() = store.getBoolean(enabledKey, false)

    private val keyDelegate = create(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    var key: String by keyDelegate

    val store: MMKV by lazy {
        MMKV.initialize(AppNavigator.application)
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "MmkvPrefs" })
    }

    override fun preferences(): SharedPreferences = store

    override fun editor(): SharedPreferences.Editor = store
}
