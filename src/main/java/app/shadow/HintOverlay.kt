/*
 * Places one inflated hint inside the activity's content frame, centered just above a TextView
 * matched by id and text. showHint flattens the content tree and stops if any view already carries
 * this overlay's tag. It then converts the target's screen position into content-relative offsets,
 * measures the hint and gets margins from buildLayoutParams. The tag is the shared key: showHint
 * stamps it on the hint and checks for it to avoid duplicates, and removeHints deletes every view
 * bearing it.
 */
package app.shadow

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/** Shows a hint above target views with a given id and text. */
open class HintOverlay(
    val tag: String,
    val targetId: Int,
    val text: String,
    val layoutRes: Int
) {

    open fun buildLayoutParams(
        targetX: Float,
        targetY: Float,
        targetWidth: Int,
        targetHeight: Int,
        hintWidth: Int,
        hintHeight: Int
    ): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Centers the hint over the target: a target at x 100 with width 200 and a hint of
            // width 80 gives 100 + (200 - 80) / 2 = 160.
            leftMargin = (targetX + (targetWidth - hintWidth) / 2f).toInt()
            // Puts the hint's bottom edge on the target's top edge.
            topMargin = (targetY - hintHeight).toInt()
        }
    }

    /**
     * Assigned once per instance, so every hint this instance inflates gets the same id.
     */
    val generatedId = View.generateViewId()

    fun showHint(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val views = collectViews(content)
        if (views.isEmpty()) return

        if (views.any { tag == it.tag }) return

        val target = views.firstOrNull { it.id == targetId && it is TextView && it.text == text }
            ?: return

        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val contentLocation = IntArray(2)
        content.getLocationOnScreen(contentLocation)
        // Subtracting the content's own screen position makes these offsets valid as margins
        // inside content.
        val targetX = (location[0] - contentLocation[0]).toFloat()
        val targetY = (location[1] - contentLocation[1]).toFloat()

        val hintView = LayoutInflater.from(activity).inflate(layoutRes, null, false)
        hintView.id = generatedId

        // Measured before being attached, so its natural size is known for centering.
        hintView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        hintView.tag = tag

        val params = buildLayoutParams(
            targetX, targetY, target.measuredWidth, target.measuredHeight,
            hintView.measuredWidth, hintView.measuredHeight
        )
        content.addView(hintView, params)
    }

    fun removeHints(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val views = collectViews(content)
        if (views.isEmpty()) return
        views.forEach { if (tag == it.tag) removeFromParent(it) }
    }

    /**
     * Walks depth-first with each parent before its children and leaves out the root itself, so a
     * root that is not a ViewGroup gives an empty list.
     */
    fun collectViews(root: View): List<View> {
        val result = mutableListOf<View>()
        if (root !is ViewGroup) return result
        var i = 0
        val n = root.childCount
        while (i < n) {
            val child = root.getChildAt(i)
            result.add(child)
            result.addAll(collectViews(child))
            i++
        }
        return result
    }

    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
