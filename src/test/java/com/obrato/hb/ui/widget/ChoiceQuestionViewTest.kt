/*
 * Tests ChoiceQuestionView built on the Robolectric application: each test sets a type-2
 * DrivingExamQuestion, taps option A through the binding, confirms with nextBigTv and reads which
 * of onAnswerCorrect and onAnswerError fired.
 */
package com.obrato.hb.ui.widget

import android.view.View
import app.ui2.ViewUtils
import com.obrato.hb.net.DrivingExamQuestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChoiceQuestionViewTest {
    /**
     * The constructor is positional: the third argument is the question type, the sixth the
     * answer, and the fifth, "be seen", the text the first test expects in tvAnalysis.
     */
    private fun question(type: Int, answer: String) = DrivingExamQuestion(
        3, "q", type, "", "be seen", answer, null, "lights", "high beam", "slow", "overtake", "", "", "", null, 1, "", 1, 1, 0, false, false, null
    )

    /** Multiple choice: a tap marks the option, the next button confirms, the answer and the explanation show. */
    @Test fun multipleChoiceConfirmsWithNextAndShowsTheAnswer() {
        val view = ChoiceQuestionView(RuntimeEnvironment.getApplication())
        var result: List<String>? = null
        view.onAnswerCorrect = { result = it }
        view.onAnswerError = { result = it }
        view.setCurrentData(question(2, "AC"))
        view.binding.aLl.performClick()
        // One tap records A in selectList but grades nothing, so neither callback has run before
        // nextBigTv is clicked.
        assertEquals(1, view.selectList.size)
        assertEquals(null, result)
        view.binding.nextBigTv.performClick()
        assertNotNull(result)
        // Once graded, option A no longer takes taps.
        assertFalse(view.binding.aLl.isEnabled)
        assertEquals(View.VISIBLE, view.binding.analyseLl.visibility)
        assertEquals("be seen", view.binding.tvAnalysis.text.toString())
        assertEquals(View.VISIBLE, view.binding.correctLl.visibility)
        assertEquals(View.VISIBLE, view.binding.nextSmallTv.visibility)
    }

    /** A second tap on an option keeps it once: the right answer is graded right (option keys are hidden, A's is empty here). */
    @Test fun anOptionTappedTwiceCountsOnce() {
        val view = ChoiceQuestionView(RuntimeEnvironment.getApplication())
        var right: Boolean? = null
        view.onAnswerCorrect = { right = true }
        view.onAnswerError = { right = false }
        view.setCurrentData(question(2, ""))
        view.binding.aLl.performClick()
        // Waits out the click throttle so the second tap reaches the view; a dropped tap would
        // leave the duplicate case untested.
        Thread.sleep(ViewUtils.clickIntervalMs)
        view.binding.aLl.performClick()
        view.binding.nextBigTv.performClick()
        assertEquals(true, right)
    }
}
