/*
 * Maps values 1 through 10 to entries of a lazily built word list and renders any other value as
 * decimal digits.
 */
package timeutil

object NumberWords {
    @JvmStatic
    fun numberToWord(value: Int): String {
        val index = value - 1
        return if (value >= 1 && value < 11) words[index] else value.toString()
    }

    val words: List<String> by lazy { emptyList() }
}
