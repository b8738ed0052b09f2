/*
 * Draws a circular progress indicator: a filled background disc with a stroked arc on top. The arc
 * starts at the top and runs clockwise. Progress is given in percent, clamped to 0..100, and
 * stored as a sweep angle. It is drawn either at once or through a ValueAnimator that redraws each
 * frame. The view forces itself square from the width spec. The drawing rectangle is inset by half
 * the stroke width whenever the size changes.
 */
package com.obrato.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.getSize

class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes:Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Holds degrees (0..360), not percent.
     */
    private var currentProgress = 0F
    private var progressWidth = 4.dpToPx().toFloat()
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * Colours are packed ARGB ints; the leading FF makes them opaque.
     */
    private var bgColor:Int = 0xFF2F2F30.toInt()
    private var progressColor:Int = 0xFFFFD700.toInt()

    private val bounds = RectF()
    private val maxSweep = 360F
    /**
     * 270 degrees on Canvas points straight up, so the arc begins at twelve o'clock.
     */
    private val startAngle = 270F

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the stroke lies outside the path, so the inset keeps the round-capped arc inside
        // the view. With an 11px stroke on a 200px view, the bounds span 5.5..194.5.
        val inset = progressWidth / 2
        bounds[inset, inset, w - inset] = h - inset
    }

    fun setProgress(progress: Float) {
        // For example, 25 becomes 25 / 100 * 360 = 90 degrees, a quarter circle. Likewise 150
        // clamps to 100 and becomes 360.
        currentProgress =
            progress.coerceIn(0F, 100F) / 100 * maxSweep
        postInvalidate()
    }

    /**
     * 带动画地设置进度值
     */
    fun setProgressAnimated(progress: Float, shouldAnimate: Boolean) {
        val newProgress = progress.coerceIn(0F, 100F) / 100 * maxSweep
        if (shouldAnimate) {
            // 进度变化动画
            val animator = ValueAnimator.ofFloat(currentProgress, newProgress).also {
                it.addUpdateListener { anim ->
                    currentProgress = anim.animatedValue as Float
                    postInvalidate()
                }
            }
            animator.start()
        } else {
            currentProgress = newProgress
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        paint.strokeWidth = progressWidth
        // The background disc is filled, then the style switches to STROKE so the progress arc is
        // drawn as a line only.
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND // 设置线条形状

        drawBackground(canvas)
        paint.style = Paint.Style.STROKE
        drawProgressArc(canvas, progressColor, currentProgress)
    }

    /**
     * useCenter is false, so only the arc outline is drawn, without wedge lines to the centre.
     */
    private fun drawProgressArc(canvas: Canvas, color: Int, sweepAngle: Float) {
        paint.color = color
        canvas.drawArc(
            bounds,
            startAngle, // 进度起始角度
            sweepAngle,
            false,
            paint
        )
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = bgColor
        canvas.drawOval(bounds, paint) // 绘制圆
    }

    /**
     * These setters do not invalidate, so the new value appears on the next redraw.
     */
    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setProgressColor(color: Int) {
        progressColor = color
    }

    /**
     * The inset in bounds uses the width in effect at the last onSizeChanged.
     */
    fun setProgressWidth(width: Float) {
        progressWidth = width
    }

    /**
     * The result is truncated to an int. For example, 4dp at density 2.75 gives 11px.
     */
    private fun Int.dpToPx(): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height spec is ignored, so height always equals the width size.
        setMeasuredDimension(getSize(widthMeasureSpec), getSize(widthMeasureSpec))
    }


}
