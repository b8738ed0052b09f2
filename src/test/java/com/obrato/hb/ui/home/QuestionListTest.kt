package com.obrato.hb.ui.home

import android.app.Activity
import android.os.Looper
import android.view.View
import api.startServerAndApp
import app.tracking.EventTrackingApi
import app.user.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.AppServer

@RunWith(RobolectricTestRunner::class)
class QuestionListTest {
    private lateinit var server: AppServer
    private lateinit var user: AppServer.User

    @Before fun setUp() = runBlocking {
        server = startServerAndApp()
        EventTrackingApi.registerDevice()
        UserManager.fetchUserInfo()
        user = server.users.values.single()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    private fun <A : Activity> check(type: Class<A>, ids: MutableSet<Int>, list: (A) -> QuestionList) {
        ids += listOf(1, 4)
        val activity = Robolectric.buildActivity(type).setup().get()
        val screen = list(activity)
        until { screen.questions.size == 2 }
        assertEquals(listOf(1, 4), screen.questions.map { it.id })
        val delete = activity.findViewById<View>(com.obrato.hb.R.id.deleteTv)
        val noData = activity.findViewById<View>(com.obrato.hb.R.id.noDataLL)
        assertEquals(View.GONE, noData.visibility)
        delete.performClick()
        until { screen.questions.size == 1 }
        assertEquals(setOf(4), ids)
        Thread.sleep(600) // the click helper lets one click through per half second
        delete.performClick()
        until { noData.visibility == View.VISIBLE }
        assertTrue(ids.isEmpty())
    }

    @Test fun wrongAnswersListedRemovedThenEmpty() = check(ErrorQuestionActivity::class.java, user.wrong) { it.list }

    @Test fun collectedListedRemovedThenEmpty() = check(CollectQuestionActivity::class.java, user.collect) { it.list }
}
