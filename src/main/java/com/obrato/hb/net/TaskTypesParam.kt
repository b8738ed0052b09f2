/*
 * Wraps a list of integer task type codes in a single object.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class TaskTypesParam(
    val taskTypes: List<Int>
)
