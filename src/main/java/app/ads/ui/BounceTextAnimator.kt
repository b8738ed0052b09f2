/*
 * Slides a TextView between 25 dp below and 25 dp above its resting position in an endless
 * two-second loop, and shows a random string from the supplied list at each restart. The returned
 * Animator is already running and is the caller's handle for cancelling it.
 */
package app.ads.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.ui2.DisplayUtils

/**
 * 文本弹动动画
 */
object BounceTextAnimator {

    fun startRandomBounce(view: TextView, texts: List<String>): Animator {
        // The offsets are converted from dp so the travel distance matches across screen
        // densities; at density 2.0, 25 dp becomes 50 px each way.
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, DisplayUtils.dpToPx(25.0).toFloat(), -(DisplayUtils.dpToPx(25.0).toFloat()))
        animator.duration = 2000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is set here, so a view hidden before the call appears only once
                // motion begins.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // This fires every 2000 ms because of RESTART and INFINITE. texts.random() throws
                // on an empty list, so callers must pass at least one string.
                view.text = texts.random()
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })
        animator.start()
        return animator
    }

}
