// Stand-in for RadiusView (com.aries.ui.view.radius), which no registry here serves: a view with a rounded,
// filled background that its delegate sets. Only the members the app calls.
package com.aries.ui.view.radius

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Layout attributes set nothing here, unlike RadiusView, which reads them from XML.
 */
class RadiusViewDelegate(private val view: View) {
    private val background = GradientDrawable()

    init {
        view.background = background
    }

    fun setBackgroundColor(color: Int): RadiusViewDelegate {
        background.setColor(color)
        view.invalidate()
        return this
    }

    fun setRadius(radius: Float): RadiusViewDelegate {
        background.cornerRadius = radius
        view.invalidate()
        return this
    }
}

