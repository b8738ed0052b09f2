/*
 * Type aliases add no new types, so each name and its target are interchangeable in every
 * signature.
 */
package app.lifecycle2

import android.content.Context

/** The parts of this package under the names their callers use. */
typealias ActivityTracker = AppLifecycle
typealias AppLogger = LogExecutor
typealias HeaderProvider = HeaderInterceptor

/** The device header: this device's Android id, or nothing when it has none. */
object DeviceHeaderProvider {
    /**
     * Gives whatever DeviceInfo.getAndroidId returns for the context.
     */
    fun deviceHeader(context: Context): String = DeviceInfo.getAndroidId(context)
}
