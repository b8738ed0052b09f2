/*
 * Holds one withdrawal configuration. Every field is a val except isSelect, which is a var so an
 * entry can be marked as chosen in place without copy(). Most fields are nullable, so callers must
 * handle null, while rewardNum, isSelect, withdrawNumLimit and withdrawNum always carry a value.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class HBWithdrawConfig(
    val configId: Int?,
    val amount: Double?,
    val label: String?,
    val successNum: Int?,
    val enable: Int?,
    val msg: String?,
    val completionValue: Int?,
    val limitValue: Int?,
    val unlock: Int?,
    val redRatio: Double?,
    val redLevelMin: Int?,
    val redLevelMax: Int?,
    val errorCode:Int?,
    val rewardNum: Int,
    var isSelect: Boolean,
    val withdrawNumLimit: Int, //提现次数限制
    val withdrawNum: Int //提现次数
){
    /**
     * Each field is appended in declaration order, after the text that StringDecoder.decode
     * returns, and a closing ')' ends the result. The generated equals, hashCode and copy still
     * include isSelect, so two entries that differ only in selection are not equal.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(configId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(label)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(successNum)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(enable)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(msg)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(completionValue)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(limitValue)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(unlock)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(redRatio)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(redLevelMin)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(redLevelMax)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(errorCode)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(rewardNum)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(isSelect)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(withdrawNumLimit)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(withdrawNum)
            .append(')')
            .toString()
    }

}
