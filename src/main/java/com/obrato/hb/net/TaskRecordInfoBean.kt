/*
 * Holds one task record: a gold type code, optional remark and gift value, and a creation time
 * string.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TaskRecordInfoBean(
    val goldType: Int,
    val remark: String?,
    val giftValue: Double?,
    val createdAt: String
)
