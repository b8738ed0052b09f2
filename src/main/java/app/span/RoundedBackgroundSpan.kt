/*
 * Draws a span's text over a filled rounded rectangle that is wider than the text by the padding
 * on each side. getSize measures the text and stores its width in textWidth, and draw then reads
 * that width. So draw depends on getSize having already run for the same range.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(private val color: Int, private val radius: Int, private val padding: Int = 0) :
    ReplacementSpan() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * Stays zero until getSize measures something; a null text leaves the previous width
     * unchanged.
     */
    private var textWidth: Float = 0f

    init {
        paint.style = Paint.Style.FILL
        paint.color = color
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.drawRoundRect(x, top.toFloat(), x + textWidth + 2 * padding, bottom.toFloat(), radius.toFloat(), radius.toFloat(), this.paint) // 绘制圆角背景
        canvas.drawText(text.toString(), start, end, x + padding, y.toFloat(), paint) // 绘制文本
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        textWidth = paint.measureText(text.toString(), start, end)
        // Example: text 50.4 px wide with padding 8 reserves 66 px, because the fraction is
        // truncated.
        return (textWidth + 2 * padding).toInt()
    }
}
