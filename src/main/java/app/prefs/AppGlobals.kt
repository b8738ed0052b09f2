package app.prefs

import android.content.SharedPreferences
import kotlin.properties.PropertyDelegateProvider

/** A key-value store that [PreferenceProperty] reads and writes; KvStore is the same type under the name some callers use. */
interface AppGlobals {
    fun preferences(): SharedPreferences

    fun editor(): SharedPreferences.Editor
}

typealias KvStore = AppGlobals

/**
 * [preference] under the name its callers use. The keys are hidden strings that decode to nothing here, so a key that
 * is empty falls back to the property's own name: each property keeps its own slot.
 */
fun <T> create(key: String, defaultValue: T) = PropertyDelegateProvider<AppGlobals, PreferenceProperty<T>> { _, property ->
    preference(key.ifEmpty { property.name }, defaultValue)
}
