package app.task

import com.obrato.hb.net.HBTaskItemBean

data class TaskGroup(
    val index: Int,
    val task: HBTaskItemBean?,
    val isHighlighted: Boolean,
    val title: String,
    val progress: Int,
    val items: List<TaskDayItem>
) {
    /** The sign-in state as WelfareRepository.loadHomeState gathers it, under this class's names. */
    constructor(videoTask: HBTaskItemBean?, totalSign: Int, videoTaskDone: Boolean, videoTaskMsg: String, signedDays: Int, uiDays: List<TaskDayItem>) :
        this(signedDays, videoTask, videoTaskDone, videoTaskMsg, totalSign, uiDays)
}
