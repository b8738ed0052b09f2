/*
 * Carries the values for a gift receive request, all nullable and defaulting to null so callers
 * can name just the ones they set. fromRecord fills it from an ActivityCheckFlow.FlowResult plus
 * task fields the caller passes in, and toString joins decoded labels with each value.
 */
package com.obrato.hb.net

import app.activitycheck.ActivityCheckFlow
import androidx.annotation.Keep
import StringCrypto.StringDecoder

@Keep
data class ReceiveGiftParam(
    val taskType: Int? = null,
    val taskId: Int? = null,
    val ecpm: Double? = null,
    val bizId: String? = null,
    val rewardSource: Int? = null,
    val encEcpmInfo: String? = null,
    val secretId: Int? = null,
    val usdChangeToRmbRate: Double? = null,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ecpm +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bizId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardSource +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + encEcpmInfo +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secretId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usdChangeToRmbRate + ")"
    }

    companion object {
        /**
         * When result is null, each field taken from it stays null, while taskType, taskId and
         * rewardSource still come from the arguments.
         */
        fun fromRecord(
            result: ActivityCheckFlow.FlowResult?,
            taskType: Int,
            taskId: Int?,
            rewardSource: Int?
        ): ReceiveGiftParam {
            // Arguments are positional, so their order must match the constructor: score goes to
            // ecpm, code to bizId, message to encEcpmInfo, count to secretId and ratio to
            // usdChangeToRmbRate.
            return ReceiveGiftParam(
                taskType,
                taskId,
                result?.score,
                result?.code,
                rewardSource,
                result?.message,
                result?.count,
                result?.ratio,
            )
        }
    }
}
