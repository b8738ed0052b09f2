/*
 * Holds one search: its keyword, creation time and question list, serializable together with its
 * questions.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SearchRecordItemBean(
    val keyword: String,
    val createTime: String,
    val questionList: List<DrivingExamQuestion>
): Serializable
