/*
 * Holds one page of collected items as a nullable page count and a list of CollectItemBean
 * records, and toString prints each record through that record's own toString.
 */
package com.obrato.hb.net

import StringCrypto.StringDecoder
import androidx.annotation.Keep

@Keep
data class CollectRecordBean(
    val pages: Int?,
    val records: List<CollectItemBean>
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pages +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + records + ')'
    }
}
