/*
 * Starts a pulse animation on a view with fixed timing and scale values, or cancels it and resets
 * the view.
 */
package app.ads.ui

import android.view.View
import app.shadow.PulseAnimator

object ViewAnimator {
    fun pulse(v: View) {
        PulseAnimator.pulse(v, 1700L, 0.8f, 1.6f)
    }

    fun stop(v: View) {
        PulseAnimator.cancelAndReset(v)
    }
}
