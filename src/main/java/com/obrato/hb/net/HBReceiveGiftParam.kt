/*
 * Carries the request for receiving a gift, and every field is nullable. fromSource passes the
 * task fields through as given and takes five fields from a FlowResult, so a null result leaves
 * those five null.
 */
package com.obrato.hb.net

import app.activitycheck.ActivityCheckFlow
import androidx.annotation.Keep

@Keep
data class HBReceiveGiftParam(
    val ecpm: Double?,
    val bizId: String?,
    val taskType: Int?,
    val taskId: Int?,
    val rewardSource: Int? = null,
    val encEcpmInfo: String?, //ecpm交易信息加密
    val secretId: Int?,
    val usdChangeToRmbRate: Double?, //美金换人民币的汇率
    val childType: Int?,
    val multiple: Int?,
    val userInviteId: Int? = null,
    val doneNum: Int? = null //已完成任务数
) {
    companion object {
        fun fromSource(
            flowResult: ActivityCheckFlow.FlowResult?,
            taskType: Int?,
            taskId: Int?,
            rewardSource: Int?,
            childType: Int? = null,
            multiple: Int? = null,
            doneNum: Int? = null
        ): HBReceiveGiftParam {

            // Arguments are matched by position up to multiple: score goes to ecpm, code to bizId,
            // message to encEcpmInfo, count to secretId and ratio to usdChangeToRmbRate, while
            // userInviteId keeps its null default.
            return HBReceiveGiftParam(
                flowResult?.score,
                flowResult?.code,
                taskType,
                taskId,
                rewardSource,
                flowResult?.message,
                flowResult?.count,
                flowResult?.ratio,
                childType,
                multiple,
                doneNum = doneNum
            )
        }
    }
}
