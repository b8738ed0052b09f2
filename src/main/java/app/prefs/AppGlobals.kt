/*
 * Implementers supply both the preferences and an editor. create forwards its key and default to
 * preference unchanged, keeping the type T.
 */
package app.prefs

import android.content.SharedPreferences

/** A key-value store that [PreferenceProperty] reads and writes; KvStore is the same type under the name some callers use. */
interface AppGlobals {
    fun preferences(): SharedPreferences

    fun editor(): SharedPreferences.Editor
}

typealias KvStore = AppGlobals

/** [preference] under the name its callers use. */
fun <T> create(key: String, defaultValue: T) = preference(key, defaultValue)
