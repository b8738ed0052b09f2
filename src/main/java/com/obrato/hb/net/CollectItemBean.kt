/*
 * Pairs a type string with one DrivingExamQuestion, and @Keep keeps the class and its members from
 * being removed or renamed by code shrinking.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class CollectItemBean(
    val type: String,
    val questionInfo: DrivingExamQuestion
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + questionInfo + ")"
    }
}
