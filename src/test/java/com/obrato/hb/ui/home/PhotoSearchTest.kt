/*
 * Tests the photo search path through TakePhotoActivity and SearchResultActivity, with the
 * camera's next picture set through ImageCapture.nextPicture. takePhoto() grants the camera
 * permission, waits for the shutter button to be enabled, takes a picture and waits for the
 * PHOTO_CAPTURED state. A further click on the same button sends the captured photo on to the
 * search. The tests cover a denied permission, a search with no result, EXIF rotation of the shown
 * picture, a preview-sized picture that is not recycled, and back pressed during encoding.
 */
package com.obrato.hb.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.exifinterface.media.ExifInterface
import api.idleUntil
import api.startServerAndApp
import com.obrato.hb.ui.main.TakePhotoActivity
import model.DataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoSearchTest {

    @Test fun cameraDeniedLeavesWithAToast() {
        val activity = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        // Calls the permission callback directly with request code 1001 and a denied CAMERA
        // result, as if the user had refused.
        activity.onRequestPermissionsResult(1001, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    // the search is a user call, which needs the session that hidden keys can't keep: no result comes back
    @Test fun aTakenPhotoGoesToTheSearchWhichShowsNoResult() {
        startServerAndApp()
        val camera = takePhoto()
        camera.binding.takePhotoBtn.performClick()
        var started: Intent? = null
        // peekNextStartedActivity reads the started intent without removing it; the also block
        // keeps it in started once idleUntil sees it.
        assertTrue(idleUntil { shadowOf(camera).peekNextStartedActivity()?.also { started = it } != null })
        assertEquals(SearchResultActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, started).setup().get()
        // Once searched is true, the question list must be empty and the no-data layout visible.
        assertTrue(idleUntil { activity.searched })
        assertTrue(activity.questions.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.noDataLL.visibility)
    }

    private fun takePhoto(): TakePhotoActivity {
        // The permission is granted before the activity is built, so it is already held when the
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        // Waits for the button to be enabled before the first click, and then for the captured
        // state.
        assertTrue(idleUntil { camera.binding.takePhotoBtn.isEnabled })
        camera.binding.takePhotoBtn.performClick()
        assertTrue(idleUntil { camera.state == TakePhotoActivity.CaptureState.PHOTO_CAPTURED })
        return camera
    }

    // the camera writes the rotation as an EXIF flag: a landscape picture, its left half black, flagged "turn 90° clockwise"
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun aPhotoFlaggedAsTurnedIsShownUpright() {
        // The picture is 80×40 and white. The default Paint fills black, so the rectangle blackens
        // the left 40×40 half.
        val picture = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        Canvas(picture).drawRect(0f, 0f, 40f, 40f, Paint())
        val file = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The orientation tag is written into the JPEG after compression, so the stored pixels
        // stay landscape.
        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        // These bytes become the next picture the camera returns.
        ImageCapture.nextPicture = file.readBytes()
        val shown = (takePhoto().binding.imgIv.drawable as BitmapDrawable).bitmap
        // upright, the black half is on top
        assertTrue(Color.red(shown.getPixel(shown.width * 3 / 4, shown.height / 4)) < 128)
    }

    // a photo of just the preview's size (the stand-in camera's own picture) is not scaled: it stays shown, not released
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun aPhotoOfThePreviewsSizeStaysShown() {
        // This test sets no picture, so the camera's own preview-sized picture is shown.
        assertFalse((takePhoto().binding.imgIv.drawable as BitmapDrawable).bitmap.isRecycled)
    }

    // back while the photo is being encoded (on the camera's thread) discards it: it is neither kept nor searched
    @Test fun backWhileThePhotoIsEncodedDiscardsIt() {
        val camera = takePhoto()
        // This click starts encoding the captured photo on the camera's thread, and back is
        // pressed before that encoding finishes.
        camera.binding.takePhotoBtn.performClick()
        camera.binding.back.performClick()
        // a new photo, taken on the camera's thread after that encoding
        camera.binding.takePhotoBtn.performClick()
        assertTrue(idleUntil { camera.state == TakePhotoActivity.CaptureState.PHOTO_CAPTURED })
        // No search was started, and DataModel.image was not set by the discarded photo.
        assertNull(shadowOf(camera).peekNextStartedActivity())
        assertNull(DataModel.image)
    }
}
