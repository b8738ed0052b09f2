/*
 * Carries the username and password pair as two non-null strings.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class ReviewLoginParam(
    val username: String,
    val password: String
)
