/*
 * Holds the order number and payment method used to ask for withdrawal count details; both are
 * non-null, so neither can be omitted, and toString lists both after decoded labels.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import StringCrypto.StringDecoder

/**
 *说明：获取笔数的条件
 */
@Keep
data class HBWithDrawNumInfoParam(
        val orderNum: String,
        val paymentMethod: Int
) {
    override fun toString(): String {
        return StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(orderNum)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(paymentMethod)
                .append(')')
                .toString()
    }
}
