package com.obrato.hb.net

import androidx.annotation.Keep

/**
 * {
 *   业务代码
 *   消息
 *   数据
 * }
 */
@Keep
data class HBApiRes<T>(val data: T?, val code: Int?, val message: String?)
