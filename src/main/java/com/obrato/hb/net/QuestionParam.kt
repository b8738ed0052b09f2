/*
 * Wraps a single integer question id, which is allowed to be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class QuestionParam(val questionId: Int?)
