/*
 * Dims the whole view with a translucent color, cuts see-through holes for registered targets and
 * routes touches to them. onDraw fills an offscreen layer with overlayColor, then redraws each
 * target with DST_OUT on the shared paint so its pixels erase that fill. Targets hold screen
 * coordinates that are painted unchanged, so the overlay is expected to start at the screen's
 * top-left. The view consumes every touch and fires a target's onTap only for a short tap that
 * starts inside it.
 */
package app.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import kotlin.math.abs

class SpotlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /** A description of a highlighted region. */
    abstract class HighlightTarget(
        val onTap: (() -> Unit)?
    ) {
        /**
         * A downTime of 0 means no press has started inside this target.
         */
        var downTime = 0L
        var downX = 0f
        var downY = 0f

        /** Whether this target contains the given touch point. */
        abstract fun containsPoint(x: Float, y: Float): Boolean

        /** Draws the filled region using the pre-configured xfermode. */
        abstract fun draw(canvas: Canvas, paint: Paint)

        /**
         * Processes a touch event.
         * Returns true if the event was handled and should not propagate further.
         */
        fun onTouch(event: MotionEvent?, touchSlop: Int): Boolean {
            event ?: return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw coordinates are screen-based, matching the positions containsPoint
                    // compares against.
                    if (!containsPoint(event.rawX, event.rawY)) {
                        downTime = 0L
                        return false
                    }
                    downTime = System.currentTimeMillis()
                    downX = event.rawX
                    downY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val dx = abs(event.rawX - downX)
                    val dy = abs(event.rawY - downY)
                    val dt = System.currentTimeMillis() - downTime
                    val down = downTime != 0L
                    // Cleared before the decision, so a later UP without a fresh DOWN inside
                    // cannot fire a tap.
                    downTime = 0L
                    // Counts only a released press that began inside and moved less than the slop
                    // on both axes: with a slop of 16, a drift of 10 by 5 pixels is a tap, 20 by 0
                    // is not.
                    if (event.action == MotionEvent.ACTION_UP && down && dx < touchSlop && dy < touchSlop) {
                        onTap?.invoke()
                        return true
                    }
                    return false
                }
            }
            return false
        }
    }

    /** A highlight target backed by a [View]. Its bitmap is drawn live. */
    class ViewTarget(
        val view: View,
        onTap: (() -> Unit)?
    ) : HighlightTarget(onTap) {
        val location = IntArray(2)

        override fun containsPoint(x: Float, y: Float): Boolean {
            view.getLocationOnScreen(location)
            val vx = location[0].toFloat()
            val vy = location[1].toFloat()
            return x >= vx && x <= vx + view.width && y >= vy && y <= vy + view.height
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            view.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()

            // drawToBitmap throws for a view that is not laid out, and a zero size leaves nothing
            // to erase.
            if (!ViewCompat.isLaidOut(view) || view.width <= 0 || view.height <= 0) return

            // Under DST_OUT the bitmap's alpha sets how much overlay is removed, so the hole
            // follows the view's shape: opaque pixels clear fully and transparent ones keep the
            // dim.
            val bitmap = view.drawToBitmap()
            canvas.drawBitmap(bitmap, left, top, paint)
        }
    }

    /** A highlight target defined by an explicit rectangle. */
    class RectTarget(
        val rect: RectF,
        val radius: Float,
        onTap: (() -> Unit)?
    ) : HighlightTarget(onTap) {
        override fun containsPoint(x: Float, y: Float): Boolean = rect.contains(x, y)

        override fun draw(canvas: Canvas, paint: Paint) {
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }

    /**
     * An alpha of 0xAA is 170 of 255, about two-thirds opaque black.
     */
    val defaultColor = 0xAA000000.toInt()
    var overlayColor = defaultColor
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val targets = mutableListOf<HighlightTarget>()

    fun addViewTarget(
        targetView: View,
        onTap: (() -> Unit)? = null
    ): SpotlightView {
        // Returns this so calls can be chained.
        targets += ViewTarget(targetView, onTap)
        postInvalidate()
        return this
    }

    fun addRectTarget(
        rect: RectF,
        cornerRadius: Float,
        onTap: (() -> Unit)? = null
    ): SpotlightView {
        targets += RectTarget(rect, cornerRadius, onTap)
        postInvalidate()
        return this
    }

    /** Draws the dark overlay. */
    fun drawOverlay(canvas: Canvas) {
        // The paint is shared and drawTargets leaves DST_OUT on it; without this reset the fill
        // would erase itself.
        paint.xfermode = null
        paint.color = overlayColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    /** Cuts highlight regions out of the overlay using DST_OUT. */
    fun drawTargets(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        targets.forEach { it.draw(canvas, paint) }
        // Keep redrawing while any view target is present
        if (targets.any { it is ViewTarget }) postInvalidate()
    }

    fun clearTargets(): SpotlightView {
        targets.clear()
        postInvalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer keeps DST_OUT to the overlay, so holes show what lies under this
        // view instead of clearing pixels already on the canvas.
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        drawOverlay(canvas)
        drawTargets(canvas)
        canvas.restoreToCount(save)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        for (target in targets) {
            // Stops at the first target that claims the event, so among overlapping targets the
            // earliest added wins.
            if (target.onTouch(event, touchSlop)) return true
        }
        // Returns true in every case, so touches outside targets never reach the views beneath.
        return true
    }
}
