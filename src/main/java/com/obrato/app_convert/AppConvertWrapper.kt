/*
 * Wraps the BDConvert SDK in a kept class. initV2 hands the SDK the context and activity and
 * writes one debug log line, while init takes credentials but does nothing.
 */
package com.obrato.app_convert

import StringCrypto.StringDecoder
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.bytedance.ads.convert.BDConvert

@Keep
class AppConvertWrapper {
    /**
     * Ignores all three arguments, so calling it sets up nothing.
     */
    fun init(context: Context, appId: String, appKey: String) {
        // Intentionally empty.
    }

    fun initV2(context: Context, activity: Activity) {
        BDConvert.init(context, activity)
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
