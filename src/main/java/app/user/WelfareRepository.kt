/*
 * Wraps the welfare endpoints of hbApi in suspend calls, each sent through requestWithTokenRetry
 * and falling back to an empty result when the response or its data is null. getSpireTasks and
 * loadHomeState also save the returned user info into UserStore before reading tasks.
 * loadHomeState builds the sign-in screen's TaskGroup from the group with taskType 20 plus a video
 * task found in group 999998, and sets videoTaskDone on today's entry as it goes.
 */
package app.user

import api.hbApi
import api.requestWithTokenRetry
import app.task.TaskDayItem
import app.task.TaskGroup
import com.obrato.hb.net.GoodsConfigParam
import com.obrato.hb.net.HBTaskItemBean
import com.obrato.hb.net.HBWelfareInfoParam
import com.obrato.hb.net.VipConfigBean
import StringCrypto.StringDecoder.decrypt
object WelfareRepository {
    suspend fun getSpireTasks(): List<HBTaskItemBean> {
        val res = requestWithTokenRetry { hbApi().fetchHbWelfareInfo(HBWelfareInfoParam.homeVideo) }
        res?.data?.userInfo?.let { UserStore.instance.saveFullUser(it) }
        // Only the first task group is read, whatever its taskType.
        val dayTask = res?.data?.taskInfos.orEmpty().firstOrNull()
        return dayTask?.ispireTasks ?: emptyList()
    }

    suspend fun getGoodsConfigs(): List<VipConfigBean> {
        val res = requestWithTokenRetry { hbApi().fetchGoodsConfigs(GoodsConfigParam(discontType = 1)) }
        return res?.data ?: emptyList()
    }

    suspend fun getVipConfigs(): List<VipConfigBean> {
        val res = requestWithTokenRetry { hbApi().fetchVipConfigs(GoodsConfigParam(discontType = 1)) }
        return res?.data ?: emptyList()
    }

    suspend fun loadHomeState(): TaskGroup {
        val res = requestWithTokenRetry { hbApi().fetchHbWelfareInfo(HBWelfareInfoParam.sign) }
        res?.data?.userInfo?.let { UserStore.instance.saveFullUser(it) }
        // A missing group or null list gives an empty list, which leaves curr null and index 0.
        val dayTask = res?.data?.taskInfos.orEmpty().find { it.taskType == 20 }?.ispireTasks.orEmpty()
        val watchVideo =
            res?.data?.taskInfos?.find { it.taskType == 999998 }?.ispireTasks.orEmpty()
                .find {
                    it.label == decrypt(byteArrayOf(), byteArrayOf())
                }

        var curr = dayTask.find { it.todayFlag == 1 }
        // With no entry flagged, index falls back to 0, so position 1 is still highlighted; with
        // seven days and none flagged, the second day is highlighted.
        val index = dayTask.withIndex().find { it.value.todayFlag == 1 }?.index ?: 0

        val totalSign = UserStore.instance.totalSign
        var msg = ""
        var success = false

        // 是否已签到
        val isAlreadySign = curr?.doneFlag == 1
        if (isAlreadySign) {
            // A null watchVideo counts as not done.
            if (watchVideo?.doneFlag != 1) {
                msg = decrypt(byteArrayOf(), byteArrayOf())
            } else {
                curr?.videoTaskDone = true
                msg = decrypt(byteArrayOf(), byteArrayOf())
                success = true
            }
        } else {
            curr?.videoTaskDone = false
            msg = decrypt(byteArrayOf(), byteArrayOf())
        }
        // signedDays is today's task id, or 0 when no entry is flagged today.
        val signedDays = curr?.id ?: 0

        // the day after today's task is marked as "today" in the UI list
        val uiDays = dayTask.mapIndexed { position, it ->
            TaskDayItem(dayIndex = position, task = it, isHighlighted = (position == index + 1))
        }

        return TaskGroup(
            totalSign = totalSign,
            videoTask = watchVideo,
            videoTaskDone = success,
            videoTaskMsg = msg,
            signedDays = signedDays,
            uiDays = uiDays
        )
    }
}
