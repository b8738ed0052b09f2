/*
 * Derives a day cell's label and text color from the task's done and today flags (each set when
 * equal to 1) and the highlight state.
 */
package app.task

import StringCrypto.StringDecoder
import android.graphics.Color
import com.obrato.hb.net.HBTaskItemBean

class TaskDayItem(val dayIndex: Int, val task: HBTaskItemBean, val isHighlighted: Boolean) {
    val isDone: Boolean get() = task.doneFlag == 1
    /**
     * The checks run in the order done, today, highlighted. Only a day matching none of them gets
     * the numbered fallback, so dayIndex 0 shows day 1.
     */
    val label: String get() = if (isDone) {
        if (task.todayFlag == 1) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else if(task.todayFlag == 1){
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }else if (isHighlighted) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    } else {
        "第${dayIndex + 1}天"
    }

    val textColor: Int get() = if (isDone) 0xFFB25000.toInt() else Color.WHITE

}
