/*
 * Holds one inspire task record with every field nullable, so a value missing from its source
 * stays null instead of failing construction. @Keep stops shrinking tools from renaming or
 * removing the class and its properties.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class Qz2GetInspireTaskBean(
    val id: Int?,
    val appId: Int?,
    val taskType: Int?,
    val giftType: Int?,
    val label: String?,
    val giftValue: Int?,
    val doneFlag: Int?,
) {
    /**
     * Joins decoded labels with each field in declaration order; null fields print as the text
     * null, and a closing parenthesis ends the string.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + giftType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + giftValue +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + doneFlag + ")"
    }
}
