/*
 * Holds a withdrawal request's configId and payment method; paymentMethod defaults to 1 when not
 * passed, so HBWithDrawParam(5) equals HBWithDrawParam(5, 1).
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import StringCrypto.StringDecoder

/**
 *说明：提现请求参数
 */
@Keep
data class HBWithDrawParam(
        val configId: Int,
        val paymentMethod: Int = 1
) {
    override fun toString(): String {
        return StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(configId)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(paymentMethod)
                .append(')')
                .toString()
    }
}
