/*
 * Holds a user's identifiers and access token, each of which may be null.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBUserBean(
    val userId: String?,
    val hashId: String?,
    val accessToken: String?,
)
