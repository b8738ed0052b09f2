/*
 * Exercises three overlay helpers on views in a Robolectric activity: the showing state of
 * SwipeRefreshOverlay, the touch handling attachSwipe adds to a clickable row, and where
 * HintOverlay places its hint. The lazy activity is built once per test instance and serves the
 * first two tests. The third builds its own themed activity so that an action bar sits above the
 * content and the hint's position is measured on screen.
 */
package app.view

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.shadow.HintOverlay
import app.shadow.attachSwipe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OverlayViewsTest {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test fun theRefreshIndicatorShowsAsSetAndHidesOnDismiss() {
        val overlay = SwipeRefreshOverlay(SwipeRefreshLayout(activity))
        overlay.setVisible(true)
        assertEquals(true, overlay.isShowing())
        overlay.dismiss()
        assertEquals(false, overlay.isShowing())
    }

    @Test fun aQuickSwipeOrACancelledTouchIsNoClick() {
        val row = View(activity)
        FrameLayout(activity).addView(row)
        var clicks = 0
        row.setOnClickListener { clicks++ }
        row.attachSwipe(100f, 100f)
        // Each step dispatches a new MotionEvent at the given x and a fixed y of 10, all with
        // downTime 0. The first gesture moves 80 px sideways and the second ends in ACTION_CANCEL;
        // neither may reach the click listener.
        fun gesture(vararg steps: Pair<Int, Float>) = steps.forEach { (action, x) ->
            row.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        gesture(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 90f, MotionEvent.ACTION_UP to 90f)
        gesture(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_CANCEL to 10f)
        assertEquals(0, clicks)
    }

    @Test fun aHintSitsRightAboveItsTargetBelowTheActionBar() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // a theme with an action bar above the content
        controller.get().setTheme(android.R.style.Theme_Material_Light)
        // The theme is set on the controller's activity before create(), so the window is built
        // with it.
        val activity = controller.create().get()
        val target = TextView(activity).apply { id = 7; text = "next" }
        activity.setContentView(FrameLayout(activity).apply {
            addView(target, FrameLayout.LayoutParams(200, 50).apply { topMargin = 300 })
        })
        // Starting, resuming and showing the activity, then idling the looper, lets layout run so
        // the target has a screen position before the hint is placed.
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The hint is found afterwards by the tag "hint", and the target by id 7; both values are
        // passed here.
        HintOverlay("hint", 7, "next", com.jiakao.bjxf.R.layout.toast_custom).showHint(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val hint = activity.window.decorView.findViewWithTag<View>("hint")
        val at = IntArray(2).also { hint.getLocationOnScreen(it) }
        val targetAt = IntArray(2).also { target.getLocationOnScreen(it) }
        // The hint's bottom edge (its top plus its height) must meet the target's top. For
        // example, a target at y 400 and a hint 60 px tall put the hint at y 340.
        assertEquals(targetAt[1], at[1] + hint.height)
    }
}
