package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * 绑定微信Param
 */
@Keep
data class HBBindWechatParam(val code: String)
