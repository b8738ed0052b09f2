package com.obrato.hb.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import api.idleUntil
import api.startServerAndApp
import com.obrato.hb.ui.main.TakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoSearchTest {

    @Test fun cameraDeniedLeavesWithAToast() {
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    // the search is a user call, which needs the session that hidden keys can't keep: no result comes back
    @Test fun aTakenPhotoGoesToTheSearchWhichShowsNoResult() {
        startServerAndApp()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        assertTrue(idleUntil { camera.binding.takePhotoBtn.isEnabled })
        camera.binding.takePhotoBtn.performClick()
        assertTrue(idleUntil { camera.state == TakePhotoActivity.CaptureState.PHOTO_CAPTURED })
        camera.binding.takePhotoBtn.performClick()
        var started: Intent? = null
        assertTrue(idleUntil { shadowOf(camera).peekNextStartedActivity()?.also { started = it } != null })
        assertEquals(SearchResultActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, started).setup().get()
        assertTrue(idleUntil { activity.searched })
        assertTrue(activity.questions.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.noDataLL.visibility)
    }
}
