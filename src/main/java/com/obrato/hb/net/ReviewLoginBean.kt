/*
 * Holds a login reply with an optional success flag and user id, and a required message.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ReviewLoginBean(
    val success: Boolean?,
    val userId: String?,
    val message: String
)
