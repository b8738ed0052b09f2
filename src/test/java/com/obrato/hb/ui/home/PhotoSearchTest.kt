package com.obrato.hb.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Base64
import android.view.View
import api.startServerAndApp
import app.tracking.EventTrackingApi
import app.user.UserManager
import com.obrato.hb.ui.main.TakePhotoActivity
import kotlinx.coroutines.runBlocking
import model.DataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoSearchTest {

    @Before fun setUp() = runBlocking {
        startServerAndApp()
        EventTrackingApi.registerDevice()
        UserManager.fetchUserInfo()
        Unit
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(done())
    }

    private fun results(intent: Intent): SearchResultActivity {
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        until { activity.searched }
        return activity
    }

    @Test fun cameraDeniedLeavesWithAToast() {
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test fun aPhotoEqualToAQuestionImageFindsTheQuestion() {
        DataModel.saveImage(Base64.encodeToString(File("stubs/server/fog.png").readBytes(), Base64.NO_WRAP))
        val activity = results(Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java).putExtra("type", "img"))
        assertEquals(listOf(3), activity.questions.map { it.id })
        assertEquals("1/1", activity.binding.totalTv.text.toString())
        assertEquals(View.GONE, activity.binding.noDataLL.visibility)
    }

    @Test fun aPlainPhotoFindsNothing() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        until { camera.binding.takePhotoBtn.isEnabled }
        camera.binding.takePhotoBtn.performClick()
        until { camera.state == TakePhotoActivity.CaptureState.PHOTO_CAPTURED }
        camera.binding.takePhotoBtn.performClick()
        until { shadowOf(camera).peekNextStartedActivity()?.also { started = it } != null }
        assertEquals(SearchResultActivity::class.java.name, started!!.component!!.className)
        val activity = results(started!!)
        assertTrue(activity.questions.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.noDataLL.visibility)
    }

    private var started: Intent? = null
}
