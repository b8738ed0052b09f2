// Stand-in for RadiusView's RadiusLinearLayout (not served): a LinearLayout whose rounded background its delegate sets.
package com.aries.ui.view.radius

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class RadiusLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val delegate: RadiusViewDelegate by lazy { RadiusViewDelegate(this) }
}
