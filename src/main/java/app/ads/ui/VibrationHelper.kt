package app.ads.ui

import StringCrypto.StringDecoder
import android.content.Context
import android.os.Vibrator

object VibrationHelper {

    fun vibrate2(ctx: Context) {
        val b = byteArrayOf()
        val k = byteArrayOf()
        (ctx.getSystemService(StringDecoder.decode(b, k)) as Vibrator).vibrate(1000)
    }
}
