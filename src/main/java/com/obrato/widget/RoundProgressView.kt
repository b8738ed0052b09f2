/*
 * A custom View that draws a pill-shaped progress bar: horizontal when orientation is 0, and
 * otherwise vertical, filling from the bottom. Progress is a whole-number percentage that
 * applyProgress and onSizeChanged turn into a pixel length, progressLength. onDraw paints the
 * rounded background, then the filled part. While the fill is shorter than the end cap's diameter,
 * onDraw draws a circular segment instead of a rounded rectangle. Drag movements become steps of
 * one or two percent, reported to the listener with fromUser true, while setProgress reports
 * false.
 */
package com.obrato.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.JvmOverloads
import kotlin.math.acos
import kotlin.math.sqrt

class RoundProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes:Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only touch adjustment keeps this within 0..100; setProgress stores whatever it is given.
     */
    private var progress: Int = 0

    /**
     * 0 means horizontal; any other value means vertical.
     */
    var orientation: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Half the cross-axis size, set in onSizeChanged, so it is zero before the first layout.
     */
    private var radius: Float = 0f
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * Pixel length of the fill along the main axis.
     */
    private var progressLength: Float = 0f

    var progressColor: Int = 0xFFFFC690.toInt()
        set(value) {
            field = value
            invalidate()
        }

    var progressBackgroundColor: Int = 0x66000000
        set(value) {
            field = value
            invalidate()
        }

    private val bounds: RectF = RectF()
    private val progressRect: RectF = RectF()
    private val arcRect: RectF = RectF()
    private val path: Path = Path()

    var enable: Boolean = true

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var onProgressChangeListener: ((progress: Int, fromUser: Boolean) -> Unit)? = null

    /**
     * Notifies with the stored value after applying it, marked as not from the user.
     */
    fun setProgress(progress: Int) {
        applyProgress(progress)
        onProgressChangeListener?.invoke(getProgress(), false)
    }

    init {
        // Each assignment below goes through a setter, so each one also invalidates.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.iLI1IIl, defStyleAttr, 0)
        progressBackgroundColor = arr.getColor(R.styleable.iLI1IIl_lIiL, 0x66000000)
        progressColor = arr.getColor(R.styleable.iLI1IIl_i丨丨丨l, 0xFFFFC690.toInt())
        orientation = arr.getInt(R.styleable.iLI1IIl_I1ll1i, 0)
        enable = arr.getBoolean(R.styleable.iLI1IIl_I1LIiLi, true)
        arr.recycle()
        paint.style = Paint.Style.FILL
    }

    fun getProgress() = progress

    private fun applyProgress(progress: Int){
        this.progress = progress
        // Before layout the size is 0, so the length is 0 until onSizeChanged rescales it from
        // progress. For example, width 300 at 40 gives 120.
        val totalLength = if (orientation == 0) width else height
        val percent = progress / 100f
        progressLength = totalLength * percent
        invalidate()
    }

    fun setOnProgressChangeListener(listener: (progress: Int, fromUser: Boolean) -> Unit) {
        onProgressChangeListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = progressBackgroundColor
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, paint)

        paint.color = progressColor
        if (orientation == 0) {
            // For a short fill, only part of the left cap is covered. With radius 20 and length
            // 10, cosine is 0.5 and sine about 0.866, so the chord runs from y 2.68 to y 37.32 and
            // the half-angle is 60 degrees.
            if (progressLength < radius * 2) {
                path.reset()
                val cosine = (radius - progressLength) / radius
                val sine = sqrt(1 - cosine * cosine)
                path.moveTo(progressLength, radius - radius * sine)
                path.lineTo(progressLength, radius + radius * sine)

                val radians = acos(cosine)
                val degrees = Math.toDegrees(radians.toDouble()).toFloat()
                arcRect.set(0f, 0f, radius * 2, radius * 2)
                // Android angles run clockwise from the positive x axis, so an arc from 180 minus
                // degrees, sweeping twice degrees, is centred on the leftmost point of the cap.
                path.addArc(arcRect, 180f - degrees, degrees * 2)
                path.close()
                canvas.drawPath(path, paint)
            } else {
                progressRect.set(0f, 0f, progressLength, height.toFloat())
                canvas.drawRoundRect(progressRect, radius, radius, paint)
            }
        } else {
            if (progressLength < radius * 2) {
                path.reset()
                val cosine = (radius - progressLength) / radius
                val sine = sqrt(1 - cosine * cosine)
                path.moveTo(radius - radius * sine, height - progressLength)
                path.lineTo(radius + radius * sine, height - progressLength)

                val radians = acos(cosine)
                val degrees = Math.toDegrees(radians.toDouble()).toFloat()
                arcRect.set(0f, height - radius * 2, radius * 2, height.toFloat())
                // 90 degrees points down on screen, so the segment is centred on the bottom of the
                // cap.
                path.addArc(arcRect, 90f - degrees, degrees * 2)
                path.close()
                canvas.drawPath(path, paint)
            } else {
                progressRect.set(0f, height - progressLength, width.toFloat(), height.toFloat())
                canvas.drawRoundRect(progressRect, radius, radius, paint)
            }
        }
    }

    /**
     * Recomputes the cap radius from the cross axis and rescales the fill to the new size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (orientation == 0) {
            radius = h.toFloat() / 2
            progressLength = progress / 100f * w
        } else {
            radius = w.toFloat() / 2
            progressLength = progress / 100f * h
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view still consumes events but changes nothing.
        if (!enable)
            return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                val deltaX = currentX - lastTouchX
                val deltaY = currentY - lastTouchY
                // The stored position advances on each move event, so every step follows from a
                // single event's movement.
                lastTouchX = currentX
                lastTouchY = currentY

                if (orientation == 0) {
                    adjustProgress(deltaX)
                } else {
                    // Screen y grows downward, so dragging up raises the progress.
                    adjustProgress(-deltaY) // 反向滑动
                }
            }
        }
        return true
    }

    private fun adjustProgress(delta: Float) {
        // The ranges share their edges, and when takes the first match. So exactly 1.0 or -1.0
        // gives 0, 2.0 gives 1, and 1.5 gives 1.
        val stepSize = when {
            delta in -1.0f..1.0f -> 0 // 不响应的区间
            delta in 1.0f..2.0f -> 1 // 正向步进1
            delta > 2.0f -> 2 // 超过2，返回2
            delta < -1.0f && delta >= -2.0f -> -1 // 反向步进1
            else -> -2 // 小于-2，返回-2
        }

        if (stepSize == 0) return

        val newProgress = progress + stepSize
        // A step that would leave 0..100 is dropped, not clamped. At 99, a step of 2 does nothing.
        if (newProgress in 0..100) {
            applyProgress(newProgress)
            onProgressChangeListener?.invoke(progress, true)
        }
    }
}
