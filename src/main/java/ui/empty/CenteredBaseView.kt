/*
 * Wraps one child in a FrameLayout that lays it out at the top, centred across. After each layout
 * pass, VerticalOffsetHelper moves it vertically. Changing centerMode requests a new layout so the
 * new placement shows.
 */
package ui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/** A full-size frame that holds one child, placed vertically by [centerMode] on each layout. */
open class CenteredBaseView @JvmOverloads constructor(
    val child: View,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var centerMode: CenterMode = CenterMode.CENTER
        set(value) {
            field = value
            requestLayout()
        }

    private val offsetHelper = VerticalOffsetHelper(context)

    init {
        addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so it adjusts the position that FrameLayout has just given the child.
        offsetHelper.centerChild(this)
    }
}
