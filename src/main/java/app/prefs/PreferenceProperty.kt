/*
 * Backs a delegated property of AppGlobals with the SharedPreferences entry stored under key. On a
 * read, the type of defaultValue picks the getter; on a write, the runtime type of the assigned
 * value picks the putter. Only Int, Long, Float, Boolean and String are handled, and any other
 * type throws IllegalArgumentException.
 */
package app.prefs

import StringCrypto.StringDecoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

//从 SP 读 存到 SP
class PreferenceProperty<T>(val key: String, val defaultValue: T) : ReadWriteProperty<AppGlobals, T> {

    override fun getValue(thisRef: AppGlobals, property: KProperty<*>): T {
        // A null defaultValue matches no branch and throws.
        val res: Any? = when (defaultValue) {
            is Int -> thisRef.preferences().getInt(key, defaultValue)
            is Long -> thisRef.preferences().getLong(key, defaultValue)
            is Float -> thisRef.preferences().getFloat(key, defaultValue)
            is Boolean -> thisRef.preferences().getBoolean(key, defaultValue)
            is String -> thisRef.preferences().getString(key, defaultValue)
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + defaultValue)
        }

        return res as T
    }

    override fun setValue(thisRef: AppGlobals, property: KProperty<*>, value: T) {
        // Each write calls commit, which saves synchronously. A null value falls to the else
        // branch and throws.
        when (value) {
            is Int -> thisRef.editor().putInt(key, value).commit()
            is Long -> thisRef.editor().putLong(key, value).commit()
            is Float -> thisRef.editor().putFloat(key, value).commit()
            is Boolean -> thisRef.editor().putBoolean(key, value).commit()
            is String -> thisRef.editor().putString(key, value).commit()
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value)
        }
    }
}

/**
 * T is inferred from defaultValue, so preference("k", 0) gives an Int property.
 */
fun <T> preference(key: String, defaultValue: T) = PreferenceProperty(key, defaultValue)
