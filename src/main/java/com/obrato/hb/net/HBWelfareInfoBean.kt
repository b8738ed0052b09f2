/*
 * Pairs optional user details with an optional list of task entries.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBWelfareInfoBean(
    val userInfo : HBFullUserBean?,
    val taskInfos: List<HBTaskInfo>?
)
