/*
 * setWaves replaces the whole text with the given string. @JvmOverloads generates the one- and
 * two-argument constructors that code and layout inflation call.
 */
package app.waves

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that shows the lines of "wave" text that [applyWaves] gives it. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setWaves(waves: String) {
        text = waves
    }
}
