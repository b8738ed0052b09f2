/*
 * Covers the children mode screens: the entry that leads to setting a PIN, the two-step PIN setup
 * in ChildrenSetPwdActivity, the children home with its exit check, and the review variant of the
 * home. Each test starts from startServerAndApp() in setUp. setPin() enters its two inputs through
 * the same field and OK button, idling the looper and pausing after each. The review test switches
 * the server into review with startAppInReview and always ends it with endReview.
 */
package com.obrato.children

import android.content.Intent
import android.os.Looper
import android.widget.Button
import api.endReview
import api.startAppInReview
import api.startServerAndApp
import app.storage.MmkvPrefs
import app.storage.ZipPageLoader
import com.obrato.children.ui.home.ChildrenHomeFragment
import com.obrato.children.ui.home.ChildrenReviewHomeFragment
import com.obrato.children.ui.main.ChildrenMainActivity
import com.obrato.children.ui.privacy.ChildrenExitActivity
import com.obrato.children.ui.privacy.ChildrenPrivacyActivity
import com.obrato.children.ui.privacy.ChildrenSetPwdActivity
import com.obrato.common_app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class ChildrenModeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp before each test; the review test passes it to startAppInReview and endReview.
     */
    private lateinit var server: AppServer

    @Before fun setUp() {
        server = startServerAndApp()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun setPin(first: String, second: String): ChildrenSetPwdActivity {
        val activity = Robolectric.buildActivity(ChildrenSetPwdActivity::class.java).setup().get()
        // The first pass is the PIN and the second its confirmation, both typed into the same
        // field.
        for (pin in listOf(first, second)) {
            activity.binding.input.setText(pin)
            activity.binding.tvOk.performClick()
            idle()
            Thread.sleep(600) // the OK button takes one click per half second
        }
        return activity
    }

    @Test fun theEntryLeadsToSettingThePin() {
        val entry = Robolectric.buildActivity(ChildrenPrivacyActivity::class.java).setup().get()
        entry.findViewById<Button>(R.id.btn_open).performClick()
        // The entry's shadow records the intent the open button started, which must target
        // ChildrenSetPwdActivity.
        assertEquals(ChildrenSetPwdActivity::class.java.name, shadowOf(entry).nextStartedActivity.component?.className)
    }

    @Test fun aMismatchedPinIsClearedAndEnablesNothing() {
        // "1234" and then "4321" differ, so the confirmation step must reject them.
        val activity = setPin("1234", "4321")
        assertFalse(MmkvPrefs.isEnabled)
        // After the mismatch the input is emptied, a toast is shown and no activity is started.
        assertEquals("", activity.binding.input.text.toString())
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // the mode's flag and the PIN are kept under hidden keys, which keep nothing
    @Test fun thePinTwiceOpensTheChildrenHomeButNeitherTheModeNorThePinIsKept() {
        val activity = setPin("1234", "1234")
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(ChildrenMainActivity::class.java.name, home.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the home's intent clears the task, so back does not lead to
        // the setup screens.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(MmkvPrefs.isEnabled)

        // the next start of the app is the normal one (the consent first)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher starts nothing at once, so it is waiting on its consent rather than sending
        // the user on to the children home.
        assertNull(shadowOf(launcher).nextStartedActivity)

        // the home's exit button opens the PIN check, which the PIN just set does not pass
        val main = Robolectric.buildActivity(ChildrenMainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.iv_exit).performClick()
        assertEquals(ChildrenExitActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // The exit activity is built by hand, because a recorded intent only names the started
        // screen and does not run it.
        val exit = Robolectric.buildActivity(ChildrenExitActivity::class.java).setup().get()
        exit.findViewById<android.widget.EditText>(R.id.input).setText("1234")
        exit.findViewById<Button>(R.id.btn_ok).performClick()
        // A wrong PIN keeps the exit screen open and shows children_pin_wrong as the latest toast.
        assertFalse(exit.isFinishing)
        assertEquals(app.getString(R.string.children_pin_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test fun whileTheConfigListsThisVersionInReviewTheChildrenHomeIsTheTabbedReviewHome() {
        startAppInReview(server)
        try {
            val main = Robolectric.buildActivity(ChildrenMainActivity::class.java).setup().get()
            // single() fails if the review home is missing or attached twice; its pager must hold
            // two pages.
            val home = main.supportFragmentManager.fragments.filterIsInstance<ChildrenReviewHomeFragment>().single()
            assertEquals(2, home.binding.vp.adapter!!.count)
        } finally {
            endReview(server)
        }
    }

    @Test fun theChildrenHomeShowsTheBookGridOfItsViewModel() {
        val main = Robolectric.buildActivity(ChildrenMainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<ChildrenHomeFragment>().single()
        val rv = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        // The grid's adapter must be the same instance the fragment holds, laid out by a
        // GridLayoutManager.
        assertSame(home.adapter, rv.adapter)
        assertTrue(rv.layoutManager is androidx.recyclerview.widget.GridLayoutManager)
        // the book list of ZipPageLoader.emptyPages() is hidden in the code and empty, so the grid is too
        assertEquals(ZipPageLoader().emptyPages().size, home.adapter.data.size)
        // The adapter's data must also equal the view model's books value.
        assertEquals(home.vm.books.value, home.adapter.data)
    }
}
