package com.obrato.hb.ui.my

import android.content.Intent
import android.os.Looper
import api.endReview
import api.startAppInReview
import api.startServerAndApp
import app.tracking.EventTrackingApi
import app.ui2.ViewUtils
import app.user.UserManager
import com.jiakao.bjxf.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
        server.wechatRefusal = null
        UserManager.accessToken = ""
        UserManager.vipLevel = 1
        runBlocking { EventTrackingApi.registerDevice() }
    }

    @After fun clear() {
        server.wechatRefusal = null
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun click(view: android.view.View) {
        ViewUtils.lastClickTimes.clear()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** WeChat's answer, as the stand-in sends it, reaches the entry activity. */
    private fun answerFromWechat() {
        val answer = generateSequence { nextStarted() }.first { it.component?.className == WXEntryActivity::class.java.name }
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
    }

    @Test fun weChatLoginNeedsTheAgreementThenSavesTheUser() {
        val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
        click(login.binding.tvLogin)
        assertNull(nextStarted())
        assertFalse(login.isFinishing)

        click(login.binding.ivChecked)
        click(login.binding.tvLogin)
        answerFromWechat()
        assertTrue(idleUntil { login.isFinishing })
        assertTrue(UserManager.isLoggedIn())
        assertEquals(2, server.users.getValue(UserManager.userId).loginType)
    }

    @Test fun aRefusedWeChatLoginShowsTheRefusedDialog() {
        server.wechatRefusal = 4031009 to "this account is refused"
        val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
        click(login.binding.ivChecked)
        click(login.binding.tvLogin)
        answerFromWechat()
        assertTrue(idleUntil { login.supportFragmentManager.fragments.any { it is Qz2LoginFailDialog } })
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<Qz2LoginFailDialog>().single()
        assertEquals("this account is refused", dialog.binding.tvDesc.text.toString())
        assertFalse(login.isFinishing)
        assertFalse(UserManager.isLoggedIn())
        click(dialog.binding.tvCancel)
        assertTrue(login.isFinishing)
    }

    @Test fun aConfigListingThisVersionInReviewSendsTheLoginToTheAccountLoginWhichRefusesAnEmptyAccount() {
        startAppInReview(server)
        try {
            val login = Robolectric.buildActivity(HBLoginActivity::class.java).setup().get()
            assertTrue(login.isFinishing)
            assertEquals(LoginActivityReview::class.java.name, nextStarted()!!.component!!.className)
        } finally {
            endReview(server)
        }
        // an empty account is refused before any request; typing into the fields recolours the button with hidden colours
        val review = Robolectric.buildActivity(LoginActivityReview::class.java).setup().get()
        click(review.binding.ivChecked)
        click(review.binding.tvLogin)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(review.isFinishing)
        assertFalse(UserManager.isLoggedIn())
    }
}
