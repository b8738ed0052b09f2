/*
 * Pairs an order number with an integer status that, unlike orderNum, can be reassigned.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PayResultInfoBean(var status: Int, val orderNum: String)
