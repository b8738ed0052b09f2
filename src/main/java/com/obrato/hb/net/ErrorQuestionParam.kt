package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * error题目请求
 */
@Keep
data class ErrorQuestionParam(
    //答题数组
    val questions: List<DriveLicenseParam>?,


    //答题得分
    val score: Int
)
