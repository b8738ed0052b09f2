/*
 * Copies the fields of an ActivityCheckFlow.FlowResult into a ReportAnswerParam and turns the
 * correctness flag into 1 or 0.
 */
package com.obrato.hb.net

import app.activitycheck.ActivityCheckFlow
import androidx.annotation.Keep

@Keep
data class ReportAnswerParam(
    val ecpm: Double?,
    val bizId: String?,
    val correc: Int,
    val gameMode: Int? = 0,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?
) {
    companion object {
        /**
         * A null result leaves every result-derived field null. For example, isCorrect true with a
         * null result gives correc 1 and ecpm null.
         */
        fun fromAnswer(result: ActivityCheckFlow.FlowResult?, isCorrect: Boolean, gameMode: Int? = 0): ReportAnswerParam {
            return ReportAnswerParam(
                ecpm = result?.score,
                bizId = result?.code,
                correc = if (isCorrect) 1 else 0,
                gameMode = gameMode,
                encEcpmInfo = result?.message,
                secretId = result?.count,
                usdChangeToRmbRate = result?.ratio
            )
        }
    }
}
