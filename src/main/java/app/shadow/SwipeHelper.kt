/*
 * Lets a view be dragged horizontally between -left and right and, on release, animates it to rest
 * at an end or at zero. The touch listener records the down point and owns the gesture, while
 * settle picks the resting spot, or performs a click on a quick tap that left the view at zero.
 */
package app.shadow

import StringCrypto.StringDecoder
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 水平滑动回弹 Helper
 * - 父子View冲突隔离：手动控制滑动角度
 * - 撒手回弹：手动控制动画
 */
@SuppressLint("ClickableViewAccessibility")
fun View.attachSwipe(left: Float, right: Float) {
    require(left >= 0 && right >= 0) { StringDecoder.decode(byteArrayOf(),byteArrayOf()) }
    val slop = ViewConfiguration.get(context).scaledTouchSlop
    var downTime = 0L
    var downX = 0f
    var downY = 0f
    var startX = 0f
    var startY = 0f
    var isSwiping = false
    var anim: ObjectAnimator? = null

    // Example with right = 100: released at 40, the view snaps back to 0; released at 60, it opens
    // to 100. On the left side the halfway point is -left/2.
    fun settle(tap: Boolean) {
        val tx = translationX
        if (tx == 0f) {
            if (tap && System.currentTimeMillis() - downTime < ViewConfiguration.getTapTimeout()) performClick()
            return
        }
        val target = when {
            tx > 0 -> if (tx < right / 2) 0f else right
            else   -> if (tx < -left / 2) -left else 0f
        }
        anim = ObjectAnimator.ofFloat(this, StringDecoder.decode(byteArrayOf(),byteArrayOf()),
            tx, target)
        anim?.start()
    }

    setOnTouchListener { _, e ->
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 禁止父View拦截
                parent.requestDisallowInterceptTouchEvent(true)
                isSwiping = false
                anim?.cancel()
                downTime = System.currentTimeMillis()
                downX = e.rawX
                downY = e.rawY
                startX = translationX
                startY = translationY
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves within the tap timeout are ignored, so a quick tap never starts a swipe.
                if (System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout()) {

                    val dx = e.rawX - downX
                    val dy = e.rawY - downY

                    // A swipe starts only when horizontal motion dominates and exceeds the touch
                    // slop, and once started it stays on for the rest of the gesture.
                    if ((abs(dx) >= abs(dy) && abs(dx) > slop) || isSwiping) {
                        isSwiping = true
                    }
                    parent.requestDisallowInterceptTouchEvent(isSwiping)
                    if (isSwiping) {
                        translationX = (startX + dx).coerceIn(-left, right)
                    }
                }
            }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Only an UP within slop of the down point counts as a tap.
                settle(e.action == MotionEvent.ACTION_UP && abs(e.rawX - downX) <= slop && abs(e.rawY - downY) <= slop)
            }
        }
        true
    }
}
