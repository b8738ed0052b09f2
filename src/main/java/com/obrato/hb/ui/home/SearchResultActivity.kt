/*
 * Runs one search on create. search reads the image from DataModel, asks DrivingExamRepository
 * with SEARCH_BY_IMAGE and fills questions. show then binds questions[index] to ChoiceQuestionView
 * and sets the count, the collect state and the empty view. The previous and next buttons and
 * toggleCollect all work on that same index.
 */
package com.obrato.hb.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui2.ViewUtils.setThrottledClick
import app.user.DrivingExamRepository
import com.obrato.hb.databinding.ActivitySearchResultBinding
import com.obrato.hb.net.DriveLicenseParam
import com.obrato.hb.net.DrivingExamQuestion
import com.obrato.hb.net.QuestionParam
import com.obrato.hb.net.SearchParam
import com.obrato.hb.ui.main.TakePhotoActivity
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch
import model.DataModel

/**
 * The questions the server finds for the photo that TakePhotoActivity hands over through [DataModel] (extra "type" = "img"),
 * one at a time with the answer shown: the count, previous and next, collect, the empty state, and the camera again.
 */
class SearchResultActivity : BindingActivity<ActivitySearchResultBinding>() {

    val questions = mutableListOf<DrivingExamQuestion>()
    var index = 0
        private set
    /**
     * Turns true once the first search has finished, whether or not it found questions.
     */
    var searched = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.questionView.searchMode = true
        binding.questionView.hideNextCl()
        // Paging stops at both ends: index 0 ignores previous, and the last index ignores next.
        binding.preSmallTv.setThrottledClick { if (index > 0) show(index - 1) }
        binding.testSmallTv.setThrottledClick { if (index < questions.size - 1) show(index + 1) }
        binding.collectTv.setThrottledClick { toggleCollect() }
        binding.takeTv.setThrottledClick {
            startActivity(Intent(this@SearchResultActivity, TakePhotoActivity::class.java))
            // This screen closes as the camera opens, so Back from the camera does not return to
            // it.
            finish()
        }
        search()
    }

    private fun search() {
        val image = DataModel.image.orEmpty()
        binding.loading.root.isVisible = true
        lifecycleScope.launch {
            // With no image the server is not asked, and the empty state follows.
            val found = if (image.isEmpty()) null else DrivingExamRepository.searchQuestions(SearchParam(SEARCH_BY_IMAGE, image))
            // The image is dropped from DataModel once read, whether or not the search ran.
            DataModel.clearImage()
            binding.loading.root.isVisible = false
            questions.clear()
            // A null result leaves questions empty.
            questions += found.orEmpty()
            searched = true
            show(0)
        }
    }

    private fun show(i: Int) {
        index = i
        val empty = questions.isEmpty()
        binding.noDataLL.isVisible = empty
        binding.questionLl.isVisible = !empty
        binding.questionView.isVisible = !empty
        binding.bottomLl.isVisible = !empty
        binding.collectTv.isVisible = !empty
        binding.preSmallTv.visibility = if (empty) View.GONE else View.VISIBLE
        binding.testSmallTv.visibility = if (empty) View.GONE else View.VISIBLE
        // The count is 1-based: index 0 of 5 questions reads "1/5".
        binding.totalTv.text = if (empty) "0/0" else "${index + 1}/${questions.size}"
        if (empty) return
        val question = questions[index]
        binding.questionView.reset()
        binding.questionView.setCurrentData(question)
        binding.collectTv.isSelected = question.isCollect == 1
    }

    private fun toggleCollect() {
        val question = questions.getOrNull(index) ?: return
        lifecycleScope.launch {
            val collected = question.isCollect == 1
            // A collected question (isCollect 1) is removed from the collection; any other value
            // gets it added.
            val ok = if (collected) DrivingExamRepository.deleteCollect(QuestionParam(question.id))
            else DrivingExamRepository.addCollect(DriveLicenseParam(questionId = question.id))
            // Only a true result flips the local flag and the button, so a failed call leaves both
            // as they were.
            if (ok == true) {
                question.isCollect = if (collected) 0 else 1
                binding.collectTv.isSelected = !collected
            }
        }
    }

    companion object {
        /** SearchParam.searchType of a photo search; the server's text search takes any other. */
        const val SEARCH_BY_IMAGE = 2
    }
}
