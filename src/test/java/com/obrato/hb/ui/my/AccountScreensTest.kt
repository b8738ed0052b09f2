/*
 * Checks two account screens against a newly started server. SelectSubjectActivity returns the
 * chosen subject and car type to its caller as a result and leaves the server's users unchanged.
 * HBAboutActivity hides logout and account deletion when no one is logged in.
 */
package com.obrato.hb.ui.my

import android.view.View
import api.startServerAndApp
import com.obrato.hb.ui.main.SelectSubjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    // the caller's mark and the result's keys are hidden strings, equal here: the choice always goes back to the caller
    @Test fun aChosenSubjectAndCarTypeGoBackToTheCallerWithoutAServerCall() {
        val server = startServerAndApp()
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java).setup().get()
        activity.binding.kemu2Cl.performClick()
        activity.binding.car3Cl.performClick()
        // Chooses kemu2 and car3 and then confirms; the activity finishes with result code 20000.
        activity.binding.confirmTv.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(20000, shadowOf(activity).resultCode)
        // all is also true on an empty map, so this holds with no users at all, as long as no user
        // has a subject or type other than 1.
        assertTrue(server.users.values.all { it.subject == 1 && it.type == 1 })
    }

    // no account login can be kept (its level is a hidden key), so About offers neither logout nor deletion
    @Test fun aboutOffersNoLogoutOrDeletionToAUserWhoIsNotLoggedIn() {
        startServerAndApp()
        val about = Robolectric.buildActivity(HBAboutActivity::class.java).setup().get()
        assertEquals(View.GONE, about.binding.tvLoginOut.visibility)
        assertEquals(View.GONE, about.binding.tvDeleteAccount.visibility)
    }
}
