/*
 * applyStyle sets the colour only for a non-empty result. That result must be a format
 * Color.parseColor accepts, such as "#RRGGBB" or a colour name; anything else throws
 * IllegalArgumentException.
 */
package app.state

import StringCrypto.StringDecoder
import android.graphics.Color
import android.widget.TextView

/** Text styles whose colour is a hidden string. */
object DataSource {
    /** Gives [view] the text colour that [key] and [data] hide; one that decodes to nothing leaves the colour as it is. */
    fun applyStyle(key: ByteArray, data: ByteArray, view: TextView) {
        val color = StringDecoder.decode(key, data)
        if (color.isNotEmpty()) view.setTextColor(Color.parseColor(color))
    }
}
