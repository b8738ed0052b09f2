/*
 * Switches a view between VISIBLE and GONE, so a hidden view takes no layout space.
 */
package app.layout

import android.view.View

class ViewVisibilityController(@JvmField val view: View) : VisibilityListener {
    override fun show() {
        view.visibility = View.VISIBLE
    }

    override fun hide() {
        view.visibility = View.GONE
    }
}
