/*
 * Formats a numeric string by truncating, not rounding, and falls back to a fixed result for blank
 * or unparsable input.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    fun truncateDecimal(input: String): String {
        if (input.isBlank()) return StringDecoder.decode(byteArrayOf(), byteArrayOf())

        return try {
            // Parsing to BigDecimal keeps the exact decimal digits, so no binary floating-point
            // error shifts the value before truncation.
            DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                roundingMode = RoundingMode.DOWN
            }.format(input.toBigDecimal())
        } catch (e: Throwable) {
            e.printStackTrace()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
