package app.shadow

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import StringCrypto.StringDecoder
object PulseAnimator {

    val animators = mutableMapOf<Int, Animator>()

    /**
     * Infinitely pulses a view by scaling it between [scale] and [peakScale].
     *
     * If the same view is pulsed again, the current pulse is cancelled and a new one starts.
     *
     * @param view       target view
     * @param duration   half-cycle duration in milliseconds
     * @param scale      start scale (default 1.0, no scaling)
     * @param peakScale  peak scale (default 1.08, 8% growth)
     * @param repeatMode [ValueAnimator.REVERSE] (default) or [ValueAnimator.RESTART]
     */
    fun pulse(
        view: View,
        duration: Long = 1000L,
        scale: Float = 1.0f,
        peakScale: Float = 1.08f,
        repeatMode: Int = ValueAnimator.REVERSE
    ) {
        view.post { startPulse(view, scale, peakScale, duration, repeatMode) }
    }

    fun startPulse(
        view: View,
        scale: Float,
        peakScale: Float,
        duration: Long,
        repeatMode: Int
    ) {
        cancelAndReset(view)

        val scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.0f, scale, peakScale).apply {
            this.duration = duration
            this.repeatMode = repeatMode
            this.repeatCount = ValueAnimator.INFINITE
            this.interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.0f, scale, peakScale).apply {
            this.duration = duration
            this.repeatMode = repeatMode
            this.repeatCount = ValueAnimator.INFINITE
            this.interpolator = AccelerateDecelerateInterpolator()
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }

        animatorSet.start()
        animators[view.hashCode()] = animatorSet
    }

    fun cancelAndReset(view: View) {
        val key = view.hashCode()
        animators[key]?.cancel()
        animators.remove(key)

        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }
}
