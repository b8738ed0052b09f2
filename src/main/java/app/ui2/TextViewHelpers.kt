/*
 * Adds TextView helpers for a length limit, appending a line separator, and reading trimmed text.
 */
package app.ui2

import android.text.InputFilter
import android.widget.TextView
import StringCrypto.StringDecoder
fun TextView.setMaxLength(maxLength: Int)
{
  // This replaces any existing input filters instead of adding to them.
  filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun TextView.appendLineSeparator()
{
  append(lineSeparator)
}

/**
 * This is read lazily from a system property on first use, and falls back to "\n" when the
 * property is missing.
 */
val lineSeparator by lazy { System.getProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: "\n" }

fun TextView.getTrimmedText() = text.toString().trim()
