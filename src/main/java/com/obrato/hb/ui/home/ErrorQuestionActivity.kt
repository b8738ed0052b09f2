/*
 * Shows the wrong-answer questions. onCreate wires Back and builds a QuestionList over the
 * layout's views, with the wrong-list fetch and the wrong-question removal as its data calls.
 * start then loads the first page.
 */
package com.obrato.hb.ui.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui2.ViewUtils.setThrottledClick
import app.user.DrivingExamRepository
import com.obrato.hb.databinding.ActivityErrorBinding
import com.obrato.hb.net.QuestionErrorParam
import com.solroto.base.binding.BindingActivity

/** The user's wrong-answer questions for the chosen subject, one at a time ([QuestionList]). */
class ErrorQuestionActivity : BindingActivity<ActivityErrorBinding>() {

    /**
     * Built in onCreate; reading it earlier throws.
     */
    lateinit var list: QuestionList
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setThrottledClick { finish() }
        // Removal sends a one-element id list, and the card drops the question only when this
        // returns true.
        list = QuestionList(
            lifecycleScope, binding.questionView, binding.questionLl, binding.bottomLl, binding.noDataLL,
            binding.deleteTv, binding.selectSubTv,
            fetch = { DrivingExamRepository.fetchWrongList(it) },
            remove = { DrivingExamRepository.deleteWrongQuestion(QuestionErrorParam(listOf(it.id))) }
        )
        list.start()
    }
}
