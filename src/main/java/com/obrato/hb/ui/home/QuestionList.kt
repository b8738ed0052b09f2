/*
 * Keeps the fetched questions in questions, with index pointing at the one shown in
 * ChoiceQuestionView. load replaces the list from fetch and shows the first question; show
 * switches between the card and the empty view and binds questions[index]. start must run once,
 * because it wires goNext, the remove button and the subject switch, and then loads. All work runs
 * in the given lifecycle scope, so it is cancelled with its owner.
 */
package com.obrato.hb.ui.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.ui2.ViewUtils.setThrottledClick
import app.user.UserManager
import com.obrato.hb.net.CollectRecordBean
import com.obrato.hb.net.DriveLicenseParam
import com.obrato.hb.net.DrivingExamQuestion
import com.obrato.hb.ui.widget.ChoiceQuestionView
import kotlinx.coroutines.launch

/**
 * The user's questions of one list (wrong answers or collected) for the chosen subject, one at a time in the card:
 * answer and go on, remove the current one, the empty state when none is left. Shared by [ErrorQuestionActivity]
 * and [CollectQuestionActivity], whose layouts hold the same views.
 */
class QuestionList(
    private val scope: LifecycleCoroutineScope,
    private val questionView: ChoiceQuestionView,
    private val questionLl: View,
    private val bottomLl: View,
    private val noDataLL: View,
    private val deleteTv: View,
    private val selectSubTv: TextView,
    private val fetch: suspend (DriveLicenseParam) -> CollectRecordBean?,
    private val remove: suspend (DrivingExamQuestion) -> Boolean?
) {
    val questions = mutableListOf<DrivingExamQuestion>()
    var index = 0
        private set
    /**
     * Taken from the user once, at construction; it is 1 when there is no user or subject.
     */
    var subject = UserManager.fullUser?.subject ?: 1
        private set

    fun start() {
        // Going on stops at the last question: with three loaded, index 2 stays put.
        questionView.goNext = { if (index < questions.size - 1) show(index + 1) }
        deleteTv.setThrottledClick {
            val question = questions.getOrNull(index) ?: return@setThrottledClick
            scope.launch {
                // A false or null result leaves both the list and the card as they were.
                if (remove(question) == true) {
                    questions.remove(question)
                    // The index is clamped to the new last one. Removing the last of three at
                    // index 2 shows index 1; removing the only question gives -1, which show
                    // raises to 0 before showing the empty state.
                    show(index.coerceAtMost(questions.size - 1))
                }
            }
        }
        // subject one and subject four, the two theory tests
        selectSubTv.setThrottledClick {
            // Any subject other than 1 switches to 1.
            subject = if (subject == 1) 4 else 1
            load()
        }
        load()
    }

    fun load() {
        scope.launch {
            val user = UserManager.fullUser
            // Only the first page, of up to 100 records, is fetched; the user fields are null when
            // there is no user.
            val page = fetch(DriveLicenseParam(user?.drivingType, subject, user?.type, current = 1, size = 100))
            questions.clear()
            // A null page or records list leaves questions empty, so show gives the empty state.
            page?.records?.forEach { questions += it.questionInfo }
            show(0)
        }
    }

    private fun show(i: Int) {
        index = i.coerceAtLeast(0)
        val empty = questions.isEmpty()
        noDataLL.visibility = if (empty) View.VISIBLE else View.GONE
        questionLl.visibility = if (empty) View.GONE else View.VISIBLE
        questionView.visibility = if (empty) View.GONE else View.VISIBLE
        bottomLl.visibility = if (empty) View.GONE else View.VISIBLE
        deleteTv.visibility = if (empty) View.GONE else View.VISIBLE
        if (empty) return
        questionView.reset()
        questionView.setCurrentData(questions[index])
    }
}
