/*
 * Groups seven string fields, including a nonce, timestamp and signature, for one payment.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OrderInfoItemBean(
    val appid: String,
    val partnerId: String,
    val prepayId: String,
    val packageVal: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String
)
