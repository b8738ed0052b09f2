/*
 * Holds byte arrays in pairs of a first part and a key, plus a list of field names. The status-bar
 * height uses four arrays instead of a pair. The vals cannot be reassigned, but the bytes inside
 * each array can still be written.
 */
package app.ui

/**
 * The hidden names that ClipboardHelper, InputMethodHelper and KeyboardScrollListener decode (system service names,
 * the status-bar dimen and the InputMethodManager fields that hold a view). They are not in this repository: each is
 * empty, so the decoded names are "" and the field list is empty.
 */
object ShowCase {
    val clipboardFirstKey = byteArrayOf()
    val clipboardKey = byteArrayOf()
    val inputMethodFirstKey = byteArrayOf()
    val inputMethodKey = byteArrayOf()
    val fixInputMethodLeakNames: List<String> = emptyList()
    val statusBarHeightFirst = byteArrayOf()
    val statusBarHeightSecond = byteArrayOf()
    val statusBarHeightThird = byteArrayOf()
    val statusBarHeightKey = byteArrayOf()
    val windowManagerFirstKey = byteArrayOf()
    val windowManagerKey = byteArrayOf()
}
