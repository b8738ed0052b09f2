/*
 * getSize reserves the measured text width, truncated to Int, and leaves the font metrics alone,
 * so the line keeps its height. draw fills the line's box, then draws the text at baseline y.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the characters [start]..[end] of the text it is set on in [textColor] on a rounded [backgroundColor]
 * background as tall as the line (radius: half the height).
 */
class RoundedSpan(
    val start: Int,
    val end: Int,
    private val textColor: Int,
    private val backgroundColor: Int
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int,
                      bottom: Int, paint: Paint) {
        if (text == null) return
        val width = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + width, bottom.toFloat())
        // A line with top 10 and bottom 50 is 40 tall, so the radius is 20, and text at least 40
        // wide gets fully round ends.
        val radius = rect.height() / 2
        // The paint is shared with the rest of the text, so its colour is saved here and restored
        // at the end; otherwise later text would be drawn in textColor.
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = color
    }
}
