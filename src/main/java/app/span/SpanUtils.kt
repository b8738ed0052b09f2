/*
 * Marks the first occurrence of a word in a spannable with a RoundedSpan carrying the given
 * colors, and returns the same spannable whether or not the word was found.
 */
package app.span

import android.text.Spannable

fun applySpan(spannable: Spannable, word: String, textColor: Int, backgroundColor: Int): Spannable {
    val start = spannable.indexOf(word) // 获取文本开始位置
    if (start < 0) return spannable
    val end = start + word.length // 获取文本结束位置
    spannable.setSpan(
        RoundedSpan(start, end, textColor = textColor, backgroundColor = backgroundColor),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    ) // 设置圆角背景
    return spannable
}
