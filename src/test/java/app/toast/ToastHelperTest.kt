/*
 * Checks ToastHelper with Robolectric's ShadowToast: an empty message shows nothing, and a real
 * one appears in the helper's own layout.
 */
package app.toast

import android.os.Looper
import android.widget.TextView
import com.obrato.widget.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {
    @Test fun showToastShowsTheMessageInTheCustomViewAndSkipsAnEmptyOne() {
        val helper = ToastHelper(RuntimeEnvironment.getApplication())
        helper.showToast("")
        // Idles the main looper in case the toast is posted rather than shown at once.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())

        helper.showToast("saved")
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        val view = ShadowToast.getLatestToast().view!!
        // The text must be in tv_toast_message of the custom view, not in a plain toast.
        assertEquals("saved", view.findViewById<TextView>(R.id.tv_toast_message).text.toString())
    }
}
