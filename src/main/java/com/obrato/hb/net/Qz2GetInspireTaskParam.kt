/*
 * Carries the task type for an inspire task request, with one shared instance for type 1.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskParam(
    val taskType: Int,
) {

    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(taskType)
            .append(')')
            .toString()
    }

    companion object {
        /**
         * Built once with the companion and handed out by every call, which works because the data
         * class has only read-only properties.
         */
        private val typeNewerReward = Qz2GetInspireTaskParam(1)
        fun getNewerRewardParam(): Qz2GetInspireTaskParam {
            return typeNewerReward
        }
    }
}
