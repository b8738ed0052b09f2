/*
 * Computes how far to shift a CenteredBaseView's child vertically for the view's center mode. The
 * child can be centered within the view's own height, within its visible on-screen part, within
 * that visible part measured once and then cached, or on the screen's middle. centerChild returns
 * early unless the view is attached and visible, and it writes the result to the child's
 * translationY.
 */
package ui.empty

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.ui3.DisplayUtils

class VerticalOffsetHelper(val context: Context) {

    /**
     * Only the VISIBLE_CACHED branch fills this, and nothing here resets it, so later layouts keep
     * the first measurement even if the visible area changes.
     */
    var cachedOffset: Float? = null
    var needsRecenter: Boolean = false
    /**
     * This rect and the location array below are reused on each call instead of being allocated
     * for every layout.
     */
    val visibleRect = Rect()
    val location = IntArray(2)

    fun centerChild(centeredView: CenteredBaseView) {
        if (!centeredView.isAttachedToWindow) return
        if (centeredView.visibility != View.VISIBLE) return

        val child = centeredView.child
        val offsetY = when (centeredView.centerMode) {
            CenterMode.CENTER -> {
                (centeredView.height - child.height) / 2f
            }
            CenterMode.VISIBLE -> {
                computeVisibleOffset(centeredView, child)
            }
            CenterMode.VISIBLE_CACHED -> {
                // computed on first use, then reused for later layouts
                if (cachedOffset == null) {
                    cachedOffset = computeVisibleOffset(centeredView, child)
                }
                cachedOffset!!
            }
            CenterMode.SCREEN -> {
                computeScreenOffset(centeredView, child)
            }
        }
        child.translationY = offsetY
    }

    fun computeVisibleOffset(centeredView: CenteredBaseView, child: View): Float {
        centeredView.getGlobalVisibleRect(visibleRect)
        val visibleHeight = visibleRect.height()
        // If the child is at least as tall as the visible area, the offset is 0.
        return if (visibleHeight > child.height)
            (visibleHeight - child.height) / 2f
        else
            0f
    }

    fun computeScreenOffset(centeredView: CenteredBaseView, child: View): Float {
        centeredView.getLocationOnScreen(location)
        val screenTop = 0
        val screenBottom = DisplayUtils.screenHeight(context)
        val screenCenterY = (screenTop + screenBottom) / 2f

        val viewTopOnScreen = location[1]

        // For example, a screen height of 2000 puts the center at 1000; with the view's top at 400
        // and a child height of 200, the offset is 1000 - 400 - 100 = 500.
        return screenCenterY - viewTopOnScreen - (child.height / 2f)
    }
}
