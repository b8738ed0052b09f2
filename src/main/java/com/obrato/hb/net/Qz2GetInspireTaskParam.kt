package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep
import androidx.core.graphics.IIlIu4e28I_2

@Keep
data class Qz2GetInspireTaskParam(
    val taskType: Int,
) {

    override fun toString(): String {
        return IIlIu4e28I_2.l丨(
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            taskType,
            ')'
        )
    }

    companion object {
        private val typeNewerReward = Qz2GetInspireTaskParam(1)
        fun getNewerRewardParam(): Qz2GetInspireTaskParam {
            return typeNewerReward
        }
    }
}
