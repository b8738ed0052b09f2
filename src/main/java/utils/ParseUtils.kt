/*
 * Trims the text, then tries a whole number before a decimal: " 3 " gives 3, "3.7" gives 3
 * (truncated), and "abc" or null gives 0.
 */
package utils

object ParseUtils {
    /** The whole number in [text] ("3", or "3.0" as a JSON number read into a map gives), else 0. */
    fun parseInt(text: String?): Int {
        val value = text?.trim() ?: return 0
        // A number beyond Int, such as "3000000000", fails toIntOrNull and is clamped to
        // 2147483647 through the double.
        return value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt() ?: 0
    }
}
