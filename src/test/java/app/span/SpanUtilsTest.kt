/*
 * Checks that applySpan puts one RoundedSpan on the first match of the word, and none when the
 * word is missing.
 */
package app.span

import android.text.SpannableString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanUtilsTest {
    @Test fun applySpanMarksTheFirstOccurrence() {
        // The colour literals exceed Int in Kotlin, so toInt keeps their bits: 0xFFFFFFFF becomes
        // -1.
        val text = applySpan(SpannableString("VIP: VIP days"), "VIP", 0xFFFFFFFF.toInt(), 0xFFFF0000.toInt())
        val span = text.getSpans(0, text.length, RoundedSpan::class.java).single()
        assertEquals(0, text.getSpanStart(span))
        // VIP occurs at 0 and 5, and the single span over 0 to 3 shows that only the first is
        // marked.
        assertEquals(3, text.getSpanEnd(span))
    }

    @Test fun applySpanLeavesTextWithoutTheWordUnmarked() {
        val text = applySpan(SpannableString("days left"), "VIP", 0xFFFFFFFF.toInt(), 0xFFFF0000.toInt())
        assertEquals(0, text.getSpans(0, text.length, RoundedSpan::class.java).size)
    }
}
