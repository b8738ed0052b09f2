/*
 * Holds an order number with nullable payment details, which may be absent.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OrderInfoBean(val wxOrderInfo: OrderInfoItemBean?, val orderNum: String)
