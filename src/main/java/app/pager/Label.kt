/*
 * Immutable value holder wrapping one text string, with data-class equality.
 */
package app.pager

data class Label(val text: String)
