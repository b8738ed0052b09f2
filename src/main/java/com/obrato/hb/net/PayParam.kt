/*
 * Wraps one nullable integer vipId, which defaults to null when not passed.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class PayParam(val vipId: Int? = null)
