/*
 * Formats a start/end pair of epoch milliseconds as two date strings joined by a separator,
 * delegating each side to TimeUtils.formatMillis with the same pattern.
 */
package timeutil

import StringCrypto.StringDecoder
object RemoteConfigService {
    val emptyStrings: List<String> = emptyList()

    @JvmStatic
    @JvmOverloads
    fun formatRange(
        start: Long?,
        end: Long?,
        format: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        separator: CharSequence = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): String {
        // A null bound becomes 0L, so it formats as the epoch instant.
        val startText = TimeUtils.formatMillis(start ?: 0L, format)
        val endText = TimeUtils.formatMillis(end ?: 0L, format)
        return startText + separator + endText
    }
}
