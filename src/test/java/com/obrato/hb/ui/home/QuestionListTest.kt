/*
 * Opens ErrorQuestionActivity against a newly started server and checks its empty state: the
 * no-data layout visible, the delete button gone, the question list empty and the question view
 * hidden. idleUntil waits for both visibilities together, because they only settle after the list
 * request answers.
 */
package com.obrato.hb.ui.home

import android.view.View
import api.idleUntil
import api.startServerAndApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionListTest {

    // the list is a user call, which needs the session that hidden keys can't keep: the empty state shows
    @Test fun theWrongAnswerScreenFindsNoSessionAndShowsItsEmptyState() {
        startServerAndApp()
        val activity = Robolectric.buildActivity(ErrorQuestionActivity::class.java).setup().get()
        val noData = activity.findViewById<View>(com.obrato.hb.R.id.noDataLL)
        val delete = activity.findViewById<View>(com.obrato.hb.R.id.deleteTv)
        assertTrue(idleUntil { noData.visibility == View.VISIBLE && delete.visibility == View.GONE })
        assertTrue(activity.list.questions.isEmpty())
        assertEquals(View.GONE, activity.binding.questionView.visibility)
    }
}
