/*
 * Lets subclasses wrap their content: setContentWithToolbar either sets the content directly or
 * stacks the toolbar from createToolbar above it in a vertical LinearLayout.
 */
package com.solroto.base.base

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import presenter.PagedPresenter

/** Base of every screen: puts the title bar that [createToolbar] gives above the content. */
open class BaseActivity : AppCompatActivity() {

    /** The title bar of this screen, or null for none. */
    open fun createToolbar(): View? = null

    /** Whether the page sits below the status bar (the default) or is drawn beneath it. */
    open fun getTitleBarStyle(): PagedPresenter = PagedPresenter.TitleBarStyle.Default

    fun setContentWithToolbar(content: View) {
        // Any style other than PagedPresenter.Mode.NONE counts as below.
        val below = getTitleBarStyle() != PagedPresenter.Mode.NONE
        // With no toolbar the content is set as it is, and the style plays no part.
        val toolbar = createToolbar() ?: return setContentView(content)
        setContentView(LinearLayout(this).apply {
            // fitsSystemWindows pads the column by the system bars only when below is true.
            fitsSystemWindows = below
            orientation = LinearLayout.VERTICAL
            addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Height 0 with weight 1 gives the content all the height the toolbar leaves.
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }
}
