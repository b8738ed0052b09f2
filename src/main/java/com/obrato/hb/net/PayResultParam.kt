/*
 * Holds one order number as a payment-result parameter; @Keep protects it from code shrinking.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PayResultParam(
    val orderNum: String
)
