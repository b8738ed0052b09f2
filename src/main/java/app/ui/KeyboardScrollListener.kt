/*
 * Scrolls a host view up so a focused view stays above the soft keyboard, and scrolls it back when
 * the keyboard closes. Once attach registers this as a global layout listener, each layout pass
 * estimates the keyboard height from the visible window frame. It flips keyboardShown when that
 * height crosses 300 px, so onKeyboardShown or onKeyboardHidden runs once per change. The offset
 * computed on showing is kept so hiding can animate the same distance back, and detach unregisters
 * the listener.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
open class KeyboardScrollListener(val hostView: View) :
    ViewTreeObserver.OnGlobalLayoutListener {
    open var keyboardShown: Boolean = false
    open var focusedView: View? = null
    open var offset: Int = 0

    fun attach(focusedView: View) {
        this.focusedView = focusedView
        hostView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        hostView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.focusedView = null
    }

    override fun onGlobalLayout() {
        val r = Rect()
        hostView.getWindowVisibleDisplayFrame(r)
        val screenHeight = hostView.rootView.height
        // Example: a 2000 px root with a visible frame from 0 to 1200 gives 800, which is above
        // 300, so the keyboard counts as shown; exactly 300 changes neither state.
        val keypadHeight = screenHeight - r.bottom + r.top

        if (!keyboardShown && keypadHeight > 300) {
            keyboardShown = true
            onKeyboardShown(keypadHeight)
        } else if (keyboardShown && keypadHeight < 300) {
            keyboardShown = false
            onKeyboardHidden()
        }
    }

    open fun onKeyboardShown(keypadHeight: Int) {
        val activity = hostView.context
        val r = Rect()
        focusedView?.getGlobalVisibleRect(r)

        val totalHeight = Resources.getSystem().displayMetrics.heightPixels
        // Example: keypad 800, screen 1900, focused bottom 1500, status bar 60 and navigation bar
        // 100 give 800 - 400 - 60 - 100 = 240 px to scroll. With no focused view the rect stays
        // empty and the result is negative, so nothing scrolls.
        offset = keypadHeight - (totalHeight - r.bottom) - getStatusBarHeight(activity) - getNavigationBarHeight(
            activity
        )

        if (offset > 0) {
            val anim = ValueAnimator.ofInt(0, offset)
            anim.addUpdateListener {
                hostView.scrollTo(0, it.animatedValue as? Int ?: 0)
            }
            anim.duration = 200
            anim.start()
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier(
            StringCrypto.StringDecoder.decode(ShowCase.statusBarHeightFirst, ShowCase.statusBarHeightKey),
            StringCrypto.StringDecoder.decode(ShowCase.statusBarHeightSecond, ShowCase.statusBarHeightKey),
            StringCrypto.StringDecoder.decode(ShowCase.statusBarHeightThird, ShowCase.statusBarHeightKey)
        )
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getNavigationBarHeight(context: Context): Int {
        val totalHeightWithoutNavBar = Resources.getSystem().displayMetrics.heightPixels
        val windowManager =
            context.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.windowManagerFirstKey, ShowCase.windowManagerKey)) as? WindowManager
                ?: context.getSystemService(WindowManager::class.java)
        val defaultDisplay = windowManager.defaultDisplay
        val realDisplayMetrics = Point()
        defaultDisplay.getRealSize(realDisplayMetrics) // full height
        val totalHeight = realDisplayMetrics.y
        // Real display height minus the height reported by the display metrics, clamped to zero
        // below.
        var navHeight = totalHeight - totalHeightWithoutNavBar
        if (navHeight < 0) {
            navHeight = 0
        }
        return navHeight
    }

    open fun onKeyboardHidden() {
        // A non-positive offset means nothing was scrolled up, so there is nothing to undo.
        if (offset <= 0) return
        val anim = ValueAnimator.ofInt(offset, 0)
        anim.addUpdateListener {
            hostView.scrollTo(0, it.animatedValue as? Int ?: 0)
        }
        anim.duration = 200
        anim.start()
    }
}
