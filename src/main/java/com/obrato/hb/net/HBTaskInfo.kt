/*
 * Pairs a task type and its description with a nullable list of task items.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBTaskInfo(
    val taskType: Int?,
    val taskTypeDesc: String?,
    val ispireTasks: List<HBTaskItemBean>?
)
