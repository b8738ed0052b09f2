/*
 * Joins padding and the number as text, whatever the number's size: pad("0", 7) gives "07" and
 * pad("0", 12) gives "012".
 */
package textutil

/** Puts [padding] in front of a number (timeutil.TimeUtils: one-digit hours, minutes and seconds). */
object ZeroPadder {
    @JvmStatic
    fun pad(padding: String, value: Long): String = padding + value
}
