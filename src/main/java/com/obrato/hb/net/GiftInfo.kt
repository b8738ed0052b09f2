/*
 * Carries one gift: an integer type code and its monetary amount.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class GiftInfo(val giftType: Int, val giftValue: Double /*金额*/)
