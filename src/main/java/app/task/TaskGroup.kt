package app.task

import com.obrato.hb.net.HBTaskItemBean

data class TaskGroup(
    val index: Int,
    val task: HBTaskItemBean?,
    val isHighlighted: Boolean,
    val title: String,
    val progress: Int,
    val items: List<TaskDayItem>
)
