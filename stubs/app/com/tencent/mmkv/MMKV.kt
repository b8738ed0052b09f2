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

class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {
    private val editor: SharedPreferences.Editor get() = prefs.edit()

    fun encode(key: String, value: Boolean) = editor.putBoolean(key, value).commit()
    fun encode(key: String, value: Int) = editor.putInt(key, value).commit()
    fun encode(key: String, value: Long) = editor.putLong(key, value).commit()
    fun encode(key: String, value: Float) = editor.putFloat(key, value).commit()
    fun encode(key: String, value: String?) = editor.putString(key, value).commit()
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return editor.remove(key).commit()
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return editor.putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).commit()
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0) = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L) = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float = 0f) = prefs.getFloat(key, defaultValue)
    fun decodeString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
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

    fun containsKey(key: String) = prefs.contains(key)
    fun removeValueForKey(key: String) = editor.remove(key).commit()

    override fun putString(key: String?, value: String?) = apply { editor.putString(key, value).commit() }
    override fun putStringSet(key: String?, values: MutableSet<String>?) = apply { editor.putStringSet(key, values).commit() }
    override fun putInt(key: String?, value: Int) = apply { editor.putInt(key, value).commit() }
    override fun putLong(key: String?, value: Long) = apply { editor.putLong(key, value).commit() }
    override fun putFloat(key: String?, value: Float) = apply { editor.putFloat(key, value).commit() }
    override fun putBoolean(key: String?, value: Boolean) = apply { editor.putBoolean(key, value).commit() }
    override fun remove(key: String?) = apply { editor.remove(key).commit() }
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
            val ctx = context ?: ActivityThread.currentApplication()
            instances.getOrPut(mmapID) { MMKV(ctx.getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)) }
        }
    }
}
