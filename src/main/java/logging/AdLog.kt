/*
 * Logs debug messages under the tag AdLog, only while debug is true, and debug starts false.
 */
package logging

import android.util.Log

/** The ad SDK's log: written only while [debug] is on. */
object AdLog {
    var debug = false

    fun log(message: String) {
        if (debug) Log.d(AdLog::class.java.simpleName, message)
    }
}
