/*
 * Tests two PermissionUsageDialog classes under Robolectric. The one shown by TakePhotoActivity is
 * looked up with its class name as tag: OK requests the camera permission, and Cancel finishes the
 * activity with a toast. The com.obrato.widget one is shown with showPermissionUsage on Host,
 * whose ResultListener records OK as true and Cancel as false while the host stays open.
 */
package com.obrato.hb.ui.widget

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import api.startServerAndApp
import com.obrato.hb.ui.main.TakePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionUsageDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun usageDialog(): PermissionUsageDialog {
        val camera = Robolectric.buildActivity(TakePhotoActivity::class.java).setup().get()
        // Fragment transactions commit on the main looper, so without this idle the tag lookup
        // gives null and the cast throws.
        idle()
        return camera.supportFragmentManager.findFragmentByTag(PermissionUsageDialog::class.java.name) as PermissionUsageDialog
    }

    @Test fun theCameraExplanationAsksForThePermissionOnOkAndLeavesOnCancel() {
        startServerAndApp()
        val ok = usageDialog()
        ok.binding.tvOk.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(ok.requireActivity()).lastRequestedPermission.requestedPermissions[0])

        // Each call builds a new TakePhotoActivity, so Cancel acts on a fresh dialog rather than
        // the one already answered.
        val cancel = usageDialog()
        val camera = cancel.requireActivity()
        cancel.binding.tvCancel.performClick()
        assertTrue(camera.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    class Host : AppCompatActivity(), com.obrato.widget.PermissionUsageDialog.ResultListener {
        val results = mutableListOf<Boolean>()
        override fun onResult(result: Boolean) { results += result }
    }

    @Test fun theWidgetDialogHandsOkAndCancelToItsHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        fun shown(): com.obrato.widget.PermissionUsageDialog {
            com.obrato.widget.PermissionUsageDialog.showPermissionUsage(host.supportFragmentManager, "title", "desc")
            idle()
            return host.supportFragmentManager.findFragmentByTag(com.obrato.widget.PermissionUsageDialog::class.java.name)
                as com.obrato.widget.PermissionUsageDialog
        }
        val ok = shown()
        assertEquals("title", ok.binding.tvTitle.text.toString())
        ok.binding.tvOk.performClick()
        // Runs the first dialog's OK handling before a second dialog is shown under the same tag.
        idle()
        shown().binding.tvCancel.performClick()
        assertEquals(listOf(true, false), host.results)
        assertFalse(host.isFinishing)
    }
}
