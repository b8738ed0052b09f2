/*
 * Parameter object that carries one non-null integer, groupNum.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class OnlineQuestionParam(
        val groupNum:Int
)
