/*
 * Implements AnimationContract for three views: each callback uses runOnMainThread to hand them to
 * a ViewTransitions helper, always ordered second, first, third.
 */
package app.loading2

import android.view.View
import app.ui3.runOnMainThread

/**
 * The views are vars, so callers can swap them, and each block reads them only when it runs on the
 * main thread.
 */
class ViewSwitcher(
    var firstView: View,
    var secondView: View,
    var thirdView: View
) : AnimationContract {
    override fun showViews() {
        runOnMainThread {
            ViewTransitions.showOnly(secondView, firstView, thirdView)
        }
    }

    override fun hideViews(message: String?) {
        runOnMainThread {
            ViewTransitions.crossFade(secondView, firstView, thirdView)
        }
    }

    override fun resetViews() {
        runOnMainThread {
            ViewTransitions.toggleSlide(secondView, firstView, thirdView)
        }
    }
}
