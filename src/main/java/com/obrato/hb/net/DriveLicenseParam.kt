/*
 * Gathers optional request values for driving-license questions, with every field defaulting to
 * null so callers set only what a request needs; only drvingType is var and can be changed after
 * construction.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

/**
 * 问题发送参数
 */
@Keep
data class DriveLicenseParam(
    var drvingType: Int? = null,
    val subject: Int? = null,
    val type: Int? = null,
    val questionId: Int? = null,
    val current: Int? = null,
    val size: Int? = null
) {
    /**
     * Each field follows a decoded label, and a null field is printed as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + drvingType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + subject +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + questionId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + current +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + size + ")"
    }
}
