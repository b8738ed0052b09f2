/*
 * Groups a withdraw-enabled flag, user details and the allowed withdraw configs, all nullable.
 */
package com.obrato.hb.net

import androidx.annotation.Keep

@Keep
data class HBGetWithDrawConfigBean(
    val enableWithDraw: Int?,
    val userInfo: HBFullUserBean?,

    //可以提现的配置
    val withDrawConfigs: List<HBWithdrawConfig>?
)
