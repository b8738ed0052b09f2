package com.obrato.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class ArcEdgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    // Paint for drawing the fill
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    // Path to draw the arc shape
    private val path = Path()

    init {
        val theme = context.theme
        val array = theme.obtainStyledAttributes(
            attrs,
            R.styleable.丨丨il1I1I,
            defStyleAttr, 0
        )
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = array.getColor(R.styleable.丨丨il1I1I_I11I1LLLl, Color.TRANSPARENT)
        array.recycle()
    }

    // Helper method to build the path based on the view's dimensions
    private fun buildPath() {
        val arcWidth = width / 4 // Arc radius (1/4 of the total width)

        // Reset the path for redrawing
        path.reset()

        // Align start point with the view's right edge
        path.moveTo(width.toFloat(), 0f) // Top-right corner

        // Draw the straight line from top to bottom at the far-right edge
        path.lineTo(width.toFloat(), height.toFloat()) // Bottom-right corner

        // Calculate the base position for the arc
        val offsetY = (sin(PI / 4) * arcWidth).toFloat()
        val offsetX = ((1 - cos(PI / 4)) * arcWidth).toFloat()

        // Move inward for the left part of the arc
        path.lineTo(offsetX, height / 2f + offsetY) // Bottom-left point

        // Draw the arc for the left edge
        path.arcTo(
            0f, // Left boundary of the arc bounding box
            height / 2f - arcWidth, // Top boundary of the arc bounding box
            arcWidth * 2 + 0f, // Right boundary of the arc bounding box
            height / 2f + arcWidth, // Bottom boundary of the arc bounding box
            135f, // Clockwise starting angle in degrees
            90f, // Sweep angle in degrees
            false
        )

        // Line to the upper end of the arc
        path.lineTo(offsetX, height / 2f - offsetY) // Top-left point

        // Close the path to return to the starting point
        path.close()
    }


    // Override onDraw to render the arc
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, fillPaint) // Draw the arc path
    }

    // Update the path when the layout or size changes
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        buildPath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        buildPath()
    }
}
