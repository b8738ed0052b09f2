/*
 * Checks the startActivity helper from a FragmentActivity: it starts Target for a result with the
 * given extra, hands the returned Intent to its callback, and leaves no ResultFragment behind in
 * the platform fragment manager.
 */
package navigation

import activity.extras.ResultFragment
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * An empty Activity, enough to be named as the started component.
     */
    class Target : Activity()

    @Test fun startActivityOpensTheTargetAndHandsBackItsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var received: Intent? = null
        startActivity<Target>(activity, "subject" to 4) { received = it }
        shadowOf(activity.mainLooper).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Target::class.java.name, started.intent.component!!.className)
        assertEquals(4, started.intent.getIntExtra("subject", 0))

        /**
         * Sends RESULT_OK with a "done" extra; if the callback never ran, received stays null and
         * the !! below throws.
         */
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("done", true))
        shadowOf(activity.mainLooper).idle()
        assertEquals(true, received!!.getBooleanExtra("done", false))
        @Suppress("DEPRECATION")
        assertNull(activity.fragmentManager.findFragmentByTag(ResultFragment::class.java.name))
    }
}
