/*
 * Holds one task entry as plain data; all fields are nullable except giftList and videoTaskDone.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * videoTaskDone alone is var, so it can change after construction.
 */
@Keep
data class HBTaskItemBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val taskName: String?,
    val taskDesc: String?,
    val taskIcon: String?,
    val giftType: Int?,
    val giftValue: Int?,
    val buttonDesc: String?,
    val sortNum: Int?,
    val doneFlag: Int?,
    val todayFlag: Int?,
    val label: String?,
    val limitValue: Int?,
    val completionValue: Int?,
    val withdrawId: Int?,
    val surplusValue: Int?,
    val giftList: List<HBReceiveGiftBean>,
    var videoTaskDone: Boolean,
)
