/*
 * Holds a gift response: a nullable value and a nullable type code.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBReceiveGiftBean(
    val giftValue: Double?,
    val giftType: Int?
)
