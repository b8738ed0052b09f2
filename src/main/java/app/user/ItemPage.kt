/*
 * Pairs a list of StyleSpec entries with an integer total.
 */
package app.user

data class ItemPage(
    val total: Int,
    val items: List<StyleSpec>,
)
