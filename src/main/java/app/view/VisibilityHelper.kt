/*
 * Applies the given value, such as View.VISIBLE or View.GONE, straight to the view, with no
 * animation or check.
 */
package app.view

import android.view.View

/** Shows or hides a part of a layout; the hidden string names the part for the reader only. */
object VisibilityHelper {
    @Suppress("UNUSED_PARAMETER")
    fun setLayoutVisibility(key: ByteArray, data: ByteArray, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
