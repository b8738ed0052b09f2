/*
 * Shows the exit dialog on a plain activity with ads switched on. It checks that the ad fills its
 * container and that either button dismisses the dialog.
 */
package app.ad.exit

import android.app.Activity
import android.os.Looper
import api.startServerAndApp
import cn.solroto.config.AppConfigManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExitAdDialogTest {

    @Before fun setUp() {
        val server = startServerAndApp()
        // Turns the switch on in the shared server config, since another test may have left it
        // off.
        server.config.getAsJsonObject("switch").addProperty("enabled", 1)
        val loaded = CountDownLatch(1)
        AppConfigManager.loadConfig { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
    }

    /**
     * Three passes let tasks that post further tasks run to the end.
     */
    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun shown(activity: Activity): ExitAdDialog {
        val dialog = ExitAdDialog(activity, "")
        dialog.show()
        idle()
        assertTrue(dialog.isShowing)
        // A child in exitAdContainer is taken as the ad having been placed.
        assertTrue(dialog.binding.exitAdContainer.childCount > 0)
        return dialog
    }

    @Test fun theExitDialogShowsTheAdAndEachButtonClosesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val stay = shown(activity)
        stay.binding.tvContinue.performClick()
        assertFalse(stay.isShowing)
        // Continuing only closes the dialog, and the activity keeps running.
        assertFalse(activity.isFinishing)

        val leave = shown(activity)
        leave.binding.tvExit.performClick()
        assertFalse(leave.isShowing)
    }
}
