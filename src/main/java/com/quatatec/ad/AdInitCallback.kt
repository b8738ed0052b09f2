/*
 * Bridges the TTAdSdk start callback to a suspended coroutine. A failure logs the code and message
 * and resumes with false. A success logs and resumes with true.
 */
package com.quatatec.ad

import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import logging.AdLog
import StringCrypto.StringDecoder
class AdInitCallback(private val continuation: CancellableContinuation<Boolean>) : TTAdSdk.Callback {

    override fun fail(code: Int, message: String?) {
        AdLog.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message
        )
        // A CancellableContinuation accepts one resume; a resume after a timeout has cancelled it
        // is ignored.
        continuation.resume(false)
    }

    override fun success() {
        AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        continuation.resume(true)
    }
}
