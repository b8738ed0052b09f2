/*
 * Wraps InputMethodManager to show and hide the soft keyboard, and uses reflection to clear View
 * references that the manager holds. Every method gets the manager the same way: by a decoded
 * service name first, then by class. The keyboard methods do nothing when both lookups give null.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
object InputMethodHelper {
    fun fixInputMethodLeak(context: Context?) {
        context ?: return // Ensure context is not null

        val imm: InputMethodManager? =
            context.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.inputMethodFirstKey, ShowCase.inputMethodKey)) as? InputMethodManager
                ?: context.getSystemService(InputMethodManager::class.java)
        // Each listed field is read by reflection. A View from the given context is set to null,
        // but a View from any other context ends the whole loop, so the remaining names are not
        // visited.
        for (name in ShowCase.fixInputMethodLeakNames) {
            // Any failure, such as a name this platform does not declare, is swallowed and the
            // loop moves on.
            try {
                val field = imm!!.javaClass.getDeclaredField(name)
                if (!field.isAccessible) field.isAccessible = true

                val fieldValue = field[imm]
                if (fieldValue != null && fieldValue is View) {

                    // Check if this view's context matches the current context
                    if (fieldValue.context != context) {
                        break
                    }

                    // Set the field to null
                    field[imm] = null
                }
            } catch (t: Throwable) {
            }
        }
    }

    fun showSoftInput(editText: EditText?) {
        editText ?: return // Ensure editText is not null

        // Set focus and request focus
        editText.isFocusable = true
        // Focus is enabled both normally and in touch mode, so the view can take focus and receive
        // the keyboard.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.requestFocusFromTouch()

        // Get InputMethodManager
        val imm = editText.context.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.inputMethodFirstKey, ShowCase.inputMethodKey)) as? InputMethodManager
            ?: editText.context.getSystemService(InputMethodManager::class.java)
        imm?.let {
            // Show the soft keyboard
            it.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            // After requesting the keyboard for this view, the toggle also forces it shown at
            // window level.
            it.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun hideSoftInput(activity: Activity) {
        // Only acts when some view has focus and is attached to a window, because hiding needs
        // that window's token.
        if (activity.currentFocus != null && activity.currentFocus!!.windowToken != null) {
            val imm: InputMethodManager? = activity.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.inputMethodFirstKey, ShowCase.inputMethodKey)) as? InputMethodManager
                ?: activity.getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun hideSoftInputFromView(context: Context, editText: EditText) {
        val imm: InputMethodManager? = context.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.inputMethodFirstKey, ShowCase.inputMethodKey)) as? InputMethodManager
                ?: context.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(editText.windowToken, 0) // 0 indicates no forced flag
    }
}
