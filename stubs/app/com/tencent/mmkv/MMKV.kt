// Stand-in for MMKV (com.tencent:mmkv), whose native library does not load on this host: the members the app calls,
// handing on to Android's SharedPreferences, one file per MMKV id.
package com.tencent.mmkv

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * Every typed read and write checks its key, then goes to the SharedPreferences of one id. Each
 * write commits at once through a fresh editor, so the Editor that edit returns needs no commit of
 * its own. Instances are cached per id in the companion.
 */
class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {
    private val editor: SharedPreferences.Editor get() = prefs.edit()

    // As MMKV does: an empty key stores nothing and reads the default; a value of another type reads the default too.
    private fun write(key: String?, put: SharedPreferences.Editor.(String) -> Unit): Boolean =
        !key.isNullOrEmpty() && editor.apply { put(key) }.commit()

    private fun <T> read(key: String?, defaultValue: T, get: SharedPreferences.(String) -> T): T =
        if (key.isNullOrEmpty()) defaultValue else try { prefs.get(key) } catch (e: ClassCastException) { defaultValue }

    fun encode(key: String, value: Boolean) = write(key) { putBoolean(it, value) }
    fun encode(key: String, value: Int) = write(key) { putInt(it, value) }
    fun encode(key: String, value: Long) = write(key) { putLong(it, value) }
    fun encode(key: String, value: Float) = write(key) { putFloat(it, value) }
    fun encode(key: String, value: String?) = write(key) { putString(it, value) }
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return write(key) { remove(it) }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean = false) = getBoolean(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0) = getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L) = getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float = 0f) = getFloat(key, defaultValue)
    fun decodeString(key: String, defaultValue: String? = null): String? = getString(key, defaultValue)
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    fun containsKey(key: String) = contains(key)
    fun removeValueForKey(key: String) = write(key) { remove(it) }

    override fun contains(key: String?) = !key.isNullOrEmpty() && prefs.contains(key)
    override fun getString(key: String?, defValue: String?): String? = read(key, defValue) { getString(it, defValue) }
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = read(key, defValues) { getStringSet(it, defValues) }
    override fun getInt(key: String?, defValue: Int) = read(key, defValue) { getInt(it, defValue) }
    override fun getLong(key: String?, defValue: Long) = read(key, defValue) { getLong(it, defValue) }
    override fun getFloat(key: String?, defValue: Float) = read(key, defValue) { getFloat(it, defValue) }
    override fun getBoolean(key: String?, defValue: Boolean) = read(key, defValue) { getBoolean(it, defValue) }

    override fun putString(key: String?, value: String?) = apply { write(key) { putString(it, value) } }
    override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { write(key) { putStringSet(it, values) } }
    override fun putInt(key: String?, value: Int) = apply { write(key) { putInt(it, value) } }
    override fun putLong(key: String?, value: Long) = apply { write(key) { putLong(it, value) } }
    override fun putFloat(key: String?, value: Float) = apply { write(key) { putFloat(it, value) } }
    override fun putBoolean(key: String?, value: Boolean) = apply { write(key) { putBoolean(it, value) } }
    override fun remove(key: String?) = apply { write(key) { remove(it) } }
    override fun clear() = apply { editor.clear().commit() }
    override fun commit() = true
    override fun apply() {}
    override fun edit(): SharedPreferences.Editor = this

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2

        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE): MMKV = synchronized(instances) {
            // Before initialize, this stub falls back to the current application's context. MMKV
            // itself throws an IllegalStateException.
            val ctx = context ?: ActivityThread.currentApplication()
            instances.getOrPut(mmapID) { MMKV(ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)) }
        }
    }
}
