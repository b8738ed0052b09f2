/*
 * Checks that createWithCenterText shows its text and that, once laid out full-screen, the child
 * sits vertically centred by top plus translationY.
 */
package ui.empty

import android.app.Activity
import android.view.ViewGroup.LayoutParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmptyStateViewTest {
    @Test fun theMessageIsShownInTheMiddleOfTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EmptyStateView.createWithCenterText(activity, "no questions")
        activity.setContentView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        shadowOf(activity.mainLooper).idle()

        assertEquals("no questions", view.tvEmpty.text.toString())
        val child = view.child
        // Example: a 1000 px view and a 200 px child need top plus translationY of 400, within
        // half a pixel.
        assertEquals((view.height - child.height) / 2f, child.top + child.translationY, 0.5f)
        // Rules out a full-height child, which would pass the centring check trivially.
        assertEquals(true, view.height > child.height)
    }
}
