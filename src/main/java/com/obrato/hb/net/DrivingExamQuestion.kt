/*
 * Holds one driving exam question, with its text, eight option fields, answer and explanations,
 * plus mutable per-user state: the isCollect value, answered and correct flags, and the chosen
 * answers, all usable with Java serialization.
 */
package com.obrato.hb.net

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DrivingExamQuestion(
    val id: Int,
    val question: String?,
    var questionType: Int,
    val conciseExplain: String,
    val explains: String,
    var answer: String,
    val sort: Int?,
    val optionA: String,
    val optionB: String,
    val optionC: String,
    val optionD: String,
    val optionE: String,
    val optionF: String,
    val optionG: String,
    val optionH: String?,
    val type: Int,
    val fileUrl: String,
    val subject: Int,
    var drvingType: Int,
    var isCollect: Int,
    var isAnswer: Boolean,
    var answerCorrect: Boolean,
    var userAnswerList: List<String>?   // 用户选择题目的答案列表
) : Serializable
