/*
 * Sets the view's visibility straight to the given value, such as View.VISIBLE, INVISIBLE or GONE.
 */
package views

import android.view.View

object RedDotHelper {
    /** Shows or hides [view]; the first two arguments are a hidden string that the visibility does not depend on. */
    @Suppress("UNUSED_PARAMETER")
    fun setViewVisibility(encrypted: ByteArray, key: ByteArray, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
