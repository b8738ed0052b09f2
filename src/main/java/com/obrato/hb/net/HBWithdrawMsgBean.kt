/*
 * Pairs a nullable id with a nullable message. @Keep keeps its member names after shrinking, and
 * toString appends both fields before a closing ')'.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class HBWithdrawMsgBean(
    val id: Int?,
    val msg: String?,
){
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(id)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(msg)
            .append(')')
            .toString()
    }

}
