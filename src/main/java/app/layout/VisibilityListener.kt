/*
 * Implementers decide what show and hide do; no state is kept here.
 */
package app.layout

/** A view that the action-loading state shows and hides. */
interface VisibilityListener {
    fun show()
    fun hide()
}
