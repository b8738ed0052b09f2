package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 任务信息实体对象
 */
@Keep
data class TaskInfoBean(
   val taskType: Int,                            // 任务项目类型
   val taskTypeDesc: String?,                    // 项目类型描述
   val ispireTasks: List<HBTaskItemBean>?,     // 任务项目列表
   val recordInfos: List<TaskRecordInfoBean>?    // 记录列表
)
