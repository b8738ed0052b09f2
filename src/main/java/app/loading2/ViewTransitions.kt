package app.loading2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui3.DisplayUtils

/**
 * View-state transitions between three views. Each method reveals one view
 * and hides the others.
 */
object ViewTransitions {
    const val DEBUG = false

    /**
     * Cross-fade: incoming rises to alpha 1, outgoing falls to alpha 0.
     * [unused] is hidden at once.
     */
    fun crossFade(out: View, unused: View, incoming: View) {
        unused.visibility = View.GONE
        val inAnim = ObjectAnimator.ofFloat(incoming, View.ALPHA, 0f, 1f)
        val outAnim = ObjectAnimator.ofFloat(out, View.ALPHA, 0f)
        AnimatorSet().apply {
            playTogether(inAnim, outAnim)
            duration = unused.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    incoming.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    out.visibility = View.GONE
                    out.alpha = 1f
                }
            })
            start()
        }
    }

    /**
     * Toggle-slide: if [incoming] is already visible, [panel] and [unused] are
     * simply hidden. Otherwise [incoming] fades in while sliding up into place
     * and [panel] fades out while sliding up by the same 40dp offset.
     */
    fun toggleSlide(panel: View, incoming: View, unused: View) {
        val isShowing = incoming.visibility == View.VISIBLE
        if (isShowing) {
            panel.visibility = View.GONE
            unused.visibility = View.GONE
        } else {
            unused.visibility = View.GONE
            val offsetDp = 40
            val px = DisplayUtils.dpToPx(offsetDp.toDouble()).toFloat()

            val incomingAlpha = ObjectAnimator.ofFloat(incoming, View.ALPHA, 0f, 1f)
            val incomingTransY = ObjectAnimator.ofFloat(incoming, View.TRANSLATION_Y, px, 0f)

            val panelAlpha = ObjectAnimator.ofFloat(panel, View.ALPHA, 1f, 0f)
            val panelTransY = ObjectAnimator.ofFloat(panel, View.TRANSLATION_Y, 0f, -px)
            AnimatorSet().apply {
                playTogether(incomingAlpha, incomingTransY, panelAlpha, panelTransY)
                duration = incoming.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        incoming.translationY = 0f
                        panel.translationY = 0f
                        incoming.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        panel.visibility = View.GONE
                        panel.alpha = 1f
                        incoming.translationY = 0f
                        panel.translationY = 0f
                    }
                })
                start()
            }
        }
    }

    /**
     * Immediate visibility toggle: shows [visible] and hides the other two views.
     */
    fun showOnly(visible: View, hiddenA: View, hiddenB: View) {
        visible.visibility = View.VISIBLE
        hiddenA.visibility = View.GONE
        hiddenB.visibility = View.GONE
    }
}
