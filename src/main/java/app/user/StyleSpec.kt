/*
 * Plain immutable value of layout numbers, a label and optional color.
 */
package app.user

data class StyleSpec(
    val left: Int,
    val top: Int,
    val right: Int,
    val color: Int?,
    val label: String,
    val padding: Int,
    val radius: Int,
)
