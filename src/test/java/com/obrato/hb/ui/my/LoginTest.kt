/*
 * Tests HBLoginActivity: WeChat login, which needs the agreement ticked first, and the review
 * path, where a config listing this version in review sends the user to LoginActivityReview.
 * click() clears ViewUtils.lastClickTimes before each click so that throttled handlers never drop
 * back-to-back clicks, then idles the main looper. nextStarted() pops the oldest activity intent
 * started on the application.
 */
package com.obrato.hb.ui.my

import android.content.Intent
import android.os.Looper
import api.endReview
import api.idleUntil
import api.startAppInReview
import api.startServerAndApp
import app.ui2.ViewUtils
import app.user.UserManager
import com.jiakao.bjxf.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: AppServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = startServerAndApp()
    }

    private fun click(view: android.view.View) {
        ViewUtils.lastClickTimes.clear()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test fun weChatLoginNeedsTheAgreementThenItsCodeFindsNoSessionAndTheScreenCloses() {
        val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
        // With the agreement not yet ticked, the login click starts nothing and the screen stays
        // open.
        click(login.binding.tvLogin)
        assertNull(nextStarted())
        assertFalse(login.isFinishing)

        click(login.binding.ivChecked)
        click(login.binding.tvLogin)
        // WeChat's answer, as the stand-in sends it, reaches the entry activity
        val answer = generateSequence { nextStarted() }.first { it.component?.className == WXEntryActivity::class.java.name }
        // Building the entry activity with that intent delivers the answer the way it would arrive
        // from WeChat.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        // binding the code needs a session, which can't be kept (hidden keys): the server hears nothing
        assertTrue(idleUntil { login.isFinishing })
        assertFalse(UserManager.isLoggedIn())
        assertTrue(server.wechatCodes.isEmpty())
    }

    @Test fun aConfigListingThisVersionInReviewSendsTheLoginToTheAccountLoginWhichRefusesAnEmptyAccount() {
        startAppInReview(server)
        try {
            val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
            // In review the login screen finishes at once and starts LoginActivityReview instead.
            assertTrue(login.isFinishing)
            assertEquals(LoginActivityReview::class.java.name, nextStarted()!!.component!!.className)
        } finally {
            // endReview runs in finally, so the rest of this test and later tests use the normal
            // config.
            endReview(server)
        }
        // an empty account is refused before any request; typing into the fields recolours the button with hidden colours
        val review = Robolectric.buildActivity(LoginActivityReview::class.java).setup().get()
        click(review.binding.ivChecked)
        click(review.binding.tvLogin)
        // The pause and idle give any work posted by the login click time to run before the
        // checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(review.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }
}
