/*
 * Shows the collected questions. onCreate wires Back and builds a QuestionList over the layout's
 * card, bars, empty view and buttons, with the collect-record fetch and the collect removal as its
 * two data calls. start then loads the first page.
 */
package com.obrato.hb.ui.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui2.ViewUtils.setThrottledClick
import app.user.DrivingExamRepository
import com.obrato.hb.databinding.ActivityCollectBinding
import com.obrato.hb.net.QuestionParam
import com.solroto.base.binding.BindingActivity

/** The user's collected questions for the chosen subject, one at a time ([QuestionList]). */
class CollectQuestionActivity : BindingActivity<ActivityCollectBinding>() {

    /**
     * Built in onCreate; reading it earlier throws.
     */
    lateinit var list: QuestionList
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setThrottledClick { finish() }
        // remove sends only the question id, and the card drops the question only when this call
        // returns true.
        list = QuestionList(
            lifecycleScope, binding.questionView, binding.questionLl, binding.bottomLl, binding.noDataLL,
            binding.deleteTv, binding.selectSubTv,
            fetch = { DrivingExamRepository.getCollectRecord(it) },
            remove = { DrivingExamRepository.deleteCollect(QuestionParam(it.id)) }
        )
        list.start()
    }
}
