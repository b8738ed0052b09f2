/*
 * Checks that a handler set with setThrottledClick drops a repeat click within
 * ViewUtils.clickIntervalMs and accepts a click once the view's recorded time lies a full interval
 * back.
 */
package app.ui2

import android.view.View
import app.ui2.ViewUtils.setThrottledClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @Test fun aSecondClickWithinTheIntervalIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setThrottledClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // lastClickTimes is keyed by the view's hashCode; backdating that entry by exactly
        // clickIntervalMs puts the next click outside the interval without sleeping.
        ViewUtils.lastClickTimes[view.hashCode()] = System.currentTimeMillis() - ViewUtils.clickIntervalMs
        view.performClick()
        assertEquals(2, clicks)
    }
}
