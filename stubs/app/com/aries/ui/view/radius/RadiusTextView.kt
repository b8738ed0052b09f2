// Stand-in for RadiusView's RadiusTextView (not served): a TextView whose rounded background its delegate sets.
package com.aries.ui.view.radius

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class RadiusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val delegate: RadiusViewDelegate by lazy { RadiusViewDelegate(this) }
}
