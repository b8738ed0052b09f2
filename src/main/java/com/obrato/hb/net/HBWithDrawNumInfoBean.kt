/*
 * Carries withdrawal count details for one order: amount, order number, count, status and payment
 * method, all nullable.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import StringCrypto.StringDecoder

/**
 *说明：笔数信息
 */
@Keep
data class HBWithDrawNumInfoBean(
        val amount: Double?,
        val orderNum: String?,
        val withdrawNum: Int?,
        val withdrawStatus: Boolean?,
        val paymentMethod: Int?
) {
    /**
     * Each value follows its decoded label; a missing field prints as null rather than failing,
     * and the string ends with ')'.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                amount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                orderNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                withdrawNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                withdrawStatus +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                paymentMethod +
                ")"
    }
}
