/*
 * Both span helpers change the Spannable in place and return the same object, so a caller may
 * chain the result or ignore it. applyClickSpan and highlight add spans. setSpannableText shows
 * the text so that its ClickableSpans receive taps.
 */
package app.ui2

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/** Links and highlights inside a text. */
object SpanUtils {

    /** Turns the first [target] in [text] into a link drawn in [color] that runs [onClick]. */
    fun applyClickSpan(text: Spannable, target: String, color: Int, onClick: () -> Unit): Spannable {
        val start = text.indexOf(target)
        if (start < 0 || target.isEmpty()) return text
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            // Draws the link in the given colour and removes the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, start + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Shows [text] in [textView] with its links clickable. */
    fun setSpannableText(textView: TextView, text: CharSequence) {
        textView.text = text
        // Without LinkMovementMethod a ClickableSpan never receives the tap. The transparent
        // highlight hides the colour flash on touch.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /** Colours every [key] in [text]. */
    fun highlight(text: Spannable, key: String, color: Int): Spannable {
        // An empty key would match at the same index forever, because indexOf("", start) returns
        // start.
        if (key.isEmpty()) return text
        var start = text.indexOf(key)
        while (start >= 0) {
            text.setSpan(ForegroundColorSpan(color), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the end of each match, so matches never overlap: "aaa" with
            // key "aa" gets one span, from 0 to 2.
            start = text.indexOf(key, start + key.length)
        }
        return text
    }
}
