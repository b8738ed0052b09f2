/*
 * Carries the fields returned after a withdrawal; every field is nullable, so a response may leave
 * any of them out. toString joins each value after a decoded label and ends with ')'.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import StringCrypto.StringDecoder

/**
 *说明：提现后返回的信息
 */
@Keep
data class HBWithDrawBean(
        val amount: Double?,
        val orderNum: String?,
        val paymentMethod: Int?
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                amount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                orderNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                paymentMethod +
                ")"
    }
}
