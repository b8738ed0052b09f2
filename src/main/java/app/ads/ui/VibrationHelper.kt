/*
 * Vibrates for 1000 milliseconds using the system service whose name StringDecoder.decode builds
 * from b and k.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import android.content.Context
import android.os.Vibrator

object VibrationHelper {

    fun vibrate(context: Context) {
        val b = byteArrayOf()
        val k = byteArrayOf()
        (context.getSystemService(StringDecoder.decode(b, k)) as Vibrator).vibrate(1000)
    }
}
