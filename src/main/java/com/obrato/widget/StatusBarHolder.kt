/*
 * Measures an empty view to the width it is offered and a height taken from
 * BindingUtils.getDimensionPixelSize.
 */
package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding.BindingUtils

/** An empty view as tall as the status bar, so that content under a transparent status bar starts below it. */
class StatusBarHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height ignores heightMeasureSpec entirely, and the width is the spec's size whatever
        // its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), BindingUtils.getDimensionPixelSize(context))
    }
}
