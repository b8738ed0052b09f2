/*
 * Checks ClipboardHelper and InputMethodHelper on a Robolectric activity. The copied text must
 * land in the primary clip, and showing the soft input must focus the field and ask for the
 * keyboard.
 */
package app.ui

import android.app.Activity
import android.content.ClipboardManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputHelpersTest {
    @Test fun copyToClipboardPutsTheText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ClipboardHelper.copyToClipboard(activity, "email", "a@b.c")
        // The label given is not checked, only the first item's text.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("a@b.c", clip.getItemAt(0).text.toString())
    }

    @Test fun showSoftInputFocusesTheFieldAndShowsTheKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = EditText(activity)
        activity.setContentView(input)
        val shown = mutableListOf<Boolean>()
        // Robolectric's toggleSoftInput flips the keyboard whatever its flags: record what was asked first
        shadowOf(activity.getSystemService(InputMethodManager::class.java)).setSoftInputVisibilityHandler { shown += it }
        InputMethodHelper.showSoftInput(input)
        assertTrue(input.hasFocus())
        // Only the first request counts, since later toggles would flip what the shadow reports.
        assertEquals(true, shown.firstOrNull())
    }
}
