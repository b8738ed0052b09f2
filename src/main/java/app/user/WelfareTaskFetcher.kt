/*
 * Fetches welfare task data through a token-retrying request and turns the first task group's
 * tasks into a page of items, each tagged with the user's level.
 */
package app.user

import api.buffer
import api.requestWithTokenRetry
import com.obrato.hb.net.HBWelfareInfoParam

object WelfareTaskFetcher {
    suspend fun fetchWelfareInfo(): ItemPage {
        val taskResp = requestWithTokenRetry {
            buffer.fetchHbWelfareInfo(HBWelfareInfoParam.climb)
        }
        val taskInfo = taskResp?.data
        // A missing response, data or user info gives level 0.
        val userLevel = taskInfo?.userInfo?.level ?: 0
        val ispireTasks = taskInfo?.taskInfos?.firstOrNull()?.ispireTasks ?: emptyList()
        // Each task field is forced non-null, so one null field throws for the whole page.
        val items = ispireTasks.mapIndexed { index, task ->
            StyleSpec(
                index = index,
                taskId = task.id!!,
                giftValue = task.giftValue!!,
                doneCount = task.doneFlag!!,
                tip = task.label!!,
                limitValue = task.limitValue!!,
                level = userLevel
            )
        }
        return ItemPage(userLevel, items)
    }
}
