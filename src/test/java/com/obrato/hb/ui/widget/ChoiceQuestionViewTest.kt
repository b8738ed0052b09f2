package com.obrato.hb.ui.widget

import android.view.View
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
        assertEquals(1, view.mSelectList.size)
        assertEquals(null, result)
        view.binding.nextBigTv.performClick()
        assertNotNull(result)
        assertFalse(view.binding.aLl.isEnabled)
        assertEquals(View.VISIBLE, view.binding.analyseLl.visibility)
        assertEquals("be seen", view.binding.tvAnalysis.text.toString())
        assertEquals(View.VISIBLE, view.binding.correctLl.visibility)
        assertEquals(View.VISIBLE, view.binding.nextSmallTv.visibility)
    }
}
