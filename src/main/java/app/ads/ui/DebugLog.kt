/*
 * Writes debug-level logcat messages only while a process-wide flag, on by default, allows it.
 */
package app.ads.ui

import android.util.Log
import StringCrypto.StringDecoder
object DebugLog {

    private var enabled = true

    fun logWithTag(tag: String, message: String) {
        if (enabled) {
            // A blank tag is filtered out, so the tag passed on is either the given tag unchanged
            // or an empty string.
            Log.d(listOf(tag).filter { !it.isBlank() }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())), message)
        }
    }

    fun logDefault(message: String) {
        logWithTag("", message)
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled
}
