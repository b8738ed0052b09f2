/*
 * Wraps the driving-exam network calls: each method runs one request on buffer through
 * requestWithTokenRetry and returns the response's data, or null when there is no response or no
 * data. The object holds no state between calls. Calls that change server state (deleting a wrong
 * question, adding or deleting a collect, batch error reports) then call
 * UserManager.fetchUserInfo, whether or not the request returned data. Only getSearchRecord reacts
 * when data is missing.
 */
package app.user

import api.buffer
import api.requestWithTokenRetry
import app.ads.ui.log
import app.ads.ui.pause
import com.obrato.hb.net.CollectRecordBean
import com.obrato.hb.net.DriveLicenseParam
import com.obrato.hb.net.DrivingExamQuestion
import com.obrato.hb.net.ErrorQuestionParam
import com.obrato.hb.net.OnlineQuestionParam
import com.obrato.hb.net.QuestionErrorParam
import com.obrato.hb.net.QuestionParam
import com.obrato.hb.net.SearchParam
import com.obrato.hb.net.SearchRecordBean

object DrivingExamRepository {

    suspend fun getSearchRecord(param: DriveLicenseParam): SearchRecordBean? {
        val response = requestWithTokenRetry {
            buffer.fetchSearchList(param)
        }
        // A null response takes the same path as a null data field: the message falls back to
        // empty, so pause() runs instead of log.
        if (response?.data == null) {
            val message = response?.message ?: ""
            if (message.isNotEmpty()) {
                log(message)
            } else {
                pause()
            }
        }
        return response?.data
    }

    suspend fun deleteWrongQuestion(param: QuestionErrorParam): Boolean? {
        val response = requestWithTokenRetry {
            buffer.deleteWrongQuestion(param)
        }
        // The data is read before the user-info refresh and is returned unchanged after it.
        val data = response?.data
        UserManager.fetchUserInfo()
        return data
    }

    suspend fun getCollectRecord(param: DriveLicenseParam): CollectRecordBean? {
        val response = requestWithTokenRetry {
            buffer.fetchCollectList(param)
        }
        return response?.data
    }

    suspend fun fetchQuestionList(): List<DrivingExamQuestion>? {
        val response = requestWithTokenRetry {
            buffer.fetchSimulationQuestions()
        }
        return response?.data
    }

    suspend fun addCollect(param: DriveLicenseParam): Boolean? {
        val response = requestWithTokenRetry {
            buffer.addCollect(param)
        }
        val data = response?.data
        UserManager.fetchUserInfo()
        return data
    }

    suspend fun fetchWrongList(param: DriveLicenseParam): CollectRecordBean? {
        val response = requestWithTokenRetry {
            buffer.fetchWrongList(param)
        }
        return response?.data
    }

    suspend fun deleteCollect(param: QuestionParam): Boolean? {
        val response = requestWithTokenRetry {
            buffer.deleteCollect(param)
        }
        val data = response?.data
        UserManager.fetchUserInfo()
        return data
    }

    suspend fun searchQuestions(param: SearchParam): List<DrivingExamQuestion>? {
        val response = requestWithTokenRetry {
            buffer.searchQuestion(param)
        }
        return response?.data
    }

    suspend fun batchReportErrors(list: List<DriveLicenseParam>): Boolean? {
        // The parameter is built inside the block given to requestWithTokenRetry. For example, 4
        // items give 100 - 20 = 80, and 20 or more items give 0.
        val response = requestWithTokenRetry {
            // Starts at 100 and drops by 5 per item, never below 0
            val param = ErrorQuestionParam(
                list,
                (100 - list.size * 5).coerceAtLeast(0)
            )
            buffer.submitQuestionResult(param)
        }
        val data = response?.data
        UserManager.fetchUserInfo()
        return data
    }

    /**
     * The count is sent as the only field of OnlineQuestionParam, and the server's list is
     * returned as is.
     */
    suspend fun getOnlineQuestions(count: Int): List<DrivingExamQuestion>? {
        val response = requestWithTokenRetry {
            buffer.fetchOnlinePractice(OnlineQuestionParam(count))
        }
        return response?.data
    }
}
