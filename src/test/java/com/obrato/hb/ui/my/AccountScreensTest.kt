package com.obrato.hb.ui.my

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import api.startServerAndApp
import api.waitFor
import app.tracking.EventTrackingApi
import app.user.UserManager
import com.obrato.common_app.BaseApplication
import com.obrato.hb.ui.main.SelectSubjectActivity
import kotlinx.coroutines.runBlocking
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
class AccountScreensTest {
    private lateinit var server: AppServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = startServerAndApp()
        UserManager.accessToken = ""
        runBlocking { EventTrackingApi.registerDevice() }
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun startedActivities() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    private fun serverUser() = server.users.getValue(UserManager.userId)

    @Test fun aChosenSubjectAndCarTypeReachTheServerAndComeBackInTheUser() {
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java).setup().get()
        activity.binding.kemu2Cl.performClick()
        activity.binding.car3Cl.performClick()
        activity.binding.confirmTv.performClick()
        assertTrue(idleUntil { activity.isFinishing })
        val user = UserManager.fullUser!!
        assertEquals(4, serverUser().subject)
        assertEquals(4, serverUser().type)
        assertEquals(4, user.subject)
        assertEquals(4, user.type)
        assertEquals(1, user.drivingType)
        assertEquals(BaseApplication.instance.mainActivityClass.name, startedActivities().last().component!!.className)
    }

    @Test fun logoutLeavesADeviceUserAndStartsTheSubjectChoiceInANewTask() {
        runBlocking { UserManager.fetchUserById("code-logout") }
        assertTrue(UserManager.isLoggedIn())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Boolean? = null
        val dialog = HBLogoutDialog.newInstance { result = it }
        dialog.showDialog(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.tvOk.performClick()
        assertTrue(idleUntil { result != null })
        assertEquals(true, result)
        assertFalse(UserManager.isLoggedIn())
        assertEquals(1, serverUser().loginType)
        val next = startedActivities().last()
        assertEquals(SelectSubjectActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test fun deletingTheAccountFromAboutRemovesItAndClosesTheApp() {
        runBlocking { UserManager.fetchUserById("code-delete") }
        val id = UserManager.userId
        val about = Robolectric.buildActivity(HBAboutActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, about.binding.tvDeleteAccount.visibility)
        about.binding.tvDeleteAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = about.supportFragmentManager.fragments.filterIsInstance<HbDeleteAccountDialog>().single()
        dialog.binding.tvOk.performClick()
        assertTrue(idleUntil { about.isFinishing })
        assertNull(server.users[id])
    }
}
