/*
 * Covers an activity's content with a layout that starts hidden and is shown or hidden through the
 * VisibilityListener calls. The overlay is injected while this object is constructed, so the
 * activity's content view must already be set by then.
 */
package app.layout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obrato.vm_action.R

class LayoutOverlay(val activity: Activity, private val layoutRes: Int = R.layout.layout_overlay) : VisibilityListener {

    private val view: View = inject(activity)

    // Wraps the activity's content view in a FrameLayout and places the hidden overlay above it.
    fun inject(activity: Activity): View {
        val overlay = activity.layoutInflater.inflate(layoutRes, null, false).also {
            it.visibility = View.GONE
        }

        // The !! throws when the content frame has no child yet.
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!
        val contentHolder = contentView.parent as ViewGroup
        // Clearing the holder frees contentView, so it can be re-added under the new FrameLayout.
        contentHolder.removeAllViews()

        FrameLayout(activity).also {
            it.addView(contentView)
            it.addView(overlay)

            contentHolder.addView(it)
        }

        return overlay
    }

    override fun hide() {
        view.visibility = View.GONE
    }

    override fun show() {
        view.visibility = View.VISIBLE
    }

}
