/*
 * Decodes a colour name from encrypted and key and, when it is not empty, sets it as the view's
 * text colour.
 */
package state

import android.graphics.Color
import android.widget.TextView
import StringCrypto.StringDecoder

object DataSource {
    /** Colours [view]'s text with the colour named by a hidden string; an empty one leaves the text as it is. */
    fun applyTitleStyle(encrypted: ByteArray, key: ByteArray, view: TextView) {
        val color = StringDecoder.decode(encrypted, key)
        // A non-empty text that Color.parseColor cannot read throws IllegalArgumentException.
        if (color.isNotEmpty()) view.setTextColor(Color.parseColor(color))
    }
}
