/*
 * Every helper treats null as zero. toLong truncates the way Number.toLong does, so 2.9 becomes 2.
 */
package app.ui2

/** Numbers of the user's beans, which the server may leave out: a missing value counts as zero. */
fun Int?.orZero(): Int = this ?: 0

fun Number?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

object NumberUtils {
    fun toDouble(value: Number?): Double = value.toDoubleOrZero()
    fun toLong(value: Number?): Long = value?.toLong() ?: 0L
    fun toNumber(value: Int?): Int = value.orZero()
}
