/*
 * Wraps a list of integer question ids; nothing stops the list being empty.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class QuestionErrorParam(val questionIds: List<Int>)
