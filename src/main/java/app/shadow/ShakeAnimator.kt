/*
 * Runs endless shake animations on views and keeps each in a map keyed by the view's hash code, so
 * startShake cancels any previous animation for that view before starting anew, and stopShake can
 * cancel it later.
 */
package app.shadow

import StringCrypto.StringDecoder
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object ShakeAnimator {
    private val animators = mutableMapOf<Int, ObjectAnimator>()

    fun startShake(view: View): ObjectAnimator {
        stopShake(view)
        val key =  view.hashCode()
        // 居中
        view.measure(0,0)
        view.pivotX = view.measuredWidth/2f
        view.pivotY = view.measuredHeight/2f
        val animator = ObjectAnimator.ofFloat(view,
            StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f).apply {
            duration = 1200
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator.start()
        animators[key] = animator
        return animator
    }

    fun stopShake(view: View) {
        val key = view.hashCode()
        animators[key]?.cancel()
        animators.remove(key)
        // 复位视图
        view.rotation = 0f
    }
}
