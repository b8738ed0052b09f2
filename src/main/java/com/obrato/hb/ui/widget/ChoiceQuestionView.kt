/*
 * Shows one driving-exam question as a custom layout: a question text and optional image, two or
 * four tappable options, and a "next" button that comes in a big and a small form. setCurrentData
 * loads a DrivingExamQuestion. Taps record option keys in selectList and colour the options.
 * selectOption (questions with one answer) or checkAnswer (questionType 2, several answers) then
 * judge the pick and report it through the onAnswerCorrect and onAnswerError callbacks. testMode
 * and searchMode change how taps and loading behave. reset() restores the neutral look before the
 * next question is loaded.
 */
package com.obrato.hb.ui.widget

import app.ads.ui.log
import StringCrypto.StringDecoder
import app.state.DataSource
import app.ui2.SpanUtils
import app.ui2.ViewUtils.setThrottledClick
import app.ui2.ViewUtils.setThrottledClicks
import app.view.VisibilityHelper
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obrato.extension.loadImage
import com.obrato.hb.R
import com.obrato.hb.databinding.ViewSingleChoiceQuestionBinding
import com.obrato.hb.net.DrivingExamQuestion

class ChoiceQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init. inflate is called with attachToParent = true, so the inflated layout
     * becomes this view's child.
     */
    var binding: ViewSingleChoiceQuestionBinding
    /**
     * Called with selectList itself, not a copy, so a listener that keeps the list will see it
     * emptied by a later reset().
     */
    var onAnswerCorrect: ((selected: List<String>) -> Unit)? = null
    /**
     * Same contract as onAnswerCorrect: it receives the live selectList.
     */
    var onAnswerError: ((selected: List<String>) -> Unit)? = null
    /**
     * When true, a single-answer tap only marks the option as checked, locks the options and calls
     * onTestOneQuestion. It is not judged right or wrong here.
     */
    var testMode = false
    /**
     * Invoked only in testMode, for questions that are not questionType 2, right after the tap has
     * locked the options.
     */
    var onTestOneQuestion: ((selected: List<String>) -> Unit)? = null
    /**
     * Called by either next button once a choice exists and neither button shows the label that
     * triggers checkAnswer.
     */
    var goNext: (() -> Unit)? = null

    init {
        // setThrottledClick is applied to each option row below. A row disabled by disableOptions,
        // checkAnswer or selectOption stops taking taps until reset() enables it again.
        binding = ViewSingleChoiceQuestionBinding.inflate(LayoutInflater.from(context), this, true)
        binding.aLl.setThrottledClick { // A 选项
            // Adds this option's key only if it is absent. Repeated taps never add it twice, and a
            // second tap never removes it, so a multi-choice pick cannot be undone by tapping.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it !in selectList) selectList.add(it) }
            if (testMode) {
                // questionType 2 has several answers. Taps only mark the option as checked, and
                // judging waits for the next button, which calls checkAnswer.
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // In test mode a single-answer question ends on its first tap: options are
                    // locked before the listener hears about the choice.
                    disableOptions()
                    onTestOneQuestion?.invoke(selectList)
                }
            } else {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    // Outside test mode a single-answer tap is judged at once. selectOption
                    // colours the row, fires the callback and locks all options.
                    selectOption(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // Same flow as the first option row, using the key decoded for this row.
        binding.bLl.setThrottledClick { // B 选项
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it !in selectList) selectList.add(it) }
            if (testMode) {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    disableOptions()
                    onTestOneQuestion?.invoke(selectList)
                }
            } else {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    selectOption(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // Same flow as the first option row, for the third option, which setCurrentData hides when
        // questionType is 3.
        binding.cLl.setThrottledClick { // C 选项
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it !in selectList) selectList.add(it) }
            if (testMode) {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    disableOptions()
                    onTestOneQuestion?.invoke(selectList)
                }
            } else {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    selectOption(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // Same flow as the first option row, for the fourth option, also hidden when questionType
        // is 3.
        binding.dLl.setThrottledClick { // D 选项
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it !in selectList) selectList.add(it) }
            if (testMode) {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    disableOptions()
                    onTestOneQuestion?.invoke(selectList)
                }
            } else {
                if (currentQuestion?.questionType == 2) {
                    setMultipleBg(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    selectOption(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // 大/小两个下一步按钮共用点击逻辑
        listOf(binding.nextBigTv, binding.nextSmallTv).setThrottledClicks {
            // With nothing chosen, the tap is only logged, and neither goNext nor checkAnswer
            // runs.
            if (selectList.isEmpty()) {
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                // The button label acts as state. setCurrentData and resetNextText rewrite it, and
                // this comparison picks between judging the current answer and moving on to the
                // next question.
                if (binding.nextBigTv.text != StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                    binding.nextSmallTv.text != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) {
                    goNext?.invoke()
                } else {
                    // Reached while either button still shows the compared label. For questionType
                    // 2 this is the step that submits the collected keys.
                    checkAnswer()
                }
            }
        }
    }

    /**
     * Judges the whole selection at once. It is used for questionType 2 from the next button, and
     * by setCurrentData when it replays a search result or a stored answer.
     */
    fun checkAnswer() {
        // Colours each chosen key. For questionType 2, selectOption marks a key right if the
        // answer string contains it and wrong otherwise, so a partly correct pick shows a mix of
        // both.
        selectList.forEach {
            selectOption(it)
        }
        // Relabels both buttons. The next tap on them then fails the label check above and goes to
        // goNext instead of judging again.
        resetNextText()
        // Splits the answer into keys and sorts them, so the comparison below ignores the order in
        // which options were tapped. A missing question or answer gives an empty list.
        val correctList =
            currentQuestion?.answer?.split(*arrayOf<String>())?.toList()?.sorted() ?: emptyList()
        // The sorted lists must be equal. For example, picking the second key then the first,
        // against an answer listing the first and second, matches. Picking only one of them, or
        // adding a third, does not.
        if (selectList.sorted() == correctList) {
            onAnswerCorrect?.invoke(selectList)
        } else {
            // 答案错误，显示正确答案
            showAnswer()

            onAnswerError?.invoke(selectList)
        }
        // Locks every option row after judging, whatever the result, so the selection cannot
        // change until reset().
        binding.aLl.isEnabled = false
        binding.bLl.isEnabled = false
        binding.cLl.isEnabled = false
        binding.dLl.isEnabled = false
        // Applies the active look again after showAnswer may have switched to the small button.
        resetNextButtons()
    }

    /**
     * Set by setCurrentData and read by every click handler and marker method. While it is null,
     * selectOption returns at once and the questionType checks fail.
     */
    var currentQuestion: DrivingExamQuestion? = null

    /**
     * Fills the view from a question. It does not clear option colours, icons or enabled state.
     * Call reset() first when moving between questions, and set searchMode and searchKey
     * beforehand, because both are read here.
     */
    fun setCurrentData(question: DrivingExamQuestion) {
        currentQuestion = question
        binding.ivSub.let {
            // The image row is shown only for a non-empty fileUrl. The URL is a decoded prefix
            // followed by fileUrl.
            if (question.fileUrl.isNotEmpty()) {
                it.visibility = VISIBLE
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + question.fileUrl
                it.loadImage(url)
            } else {
                it.visibility = GONE
            }
        }
        // Sets the default next-button labels. For questionType 2 outside search mode, both labels
        // are replaced just below, and that label is what routes the next tap to checkAnswer.
        binding.nextBigTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.nextSmallTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Only types 1, 2 and 3 set the type label. Any other value leaves tvType showing whatever
        // the previous question set.
        when (question.questionType) {
            1 -> {
                binding.tvType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            2 -> {
                binding.tvType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (!searchMode) {
                    binding.nextBigTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    binding.nextSmallTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }

            3 -> {
                binding.tvType.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // Search mode highlights searchKey inside the question text. When the key is absent, the
        // plain text is shown.
        if (searchMode) {
            val txt = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (question.question)
            if (txt.contains(searchKey)) {
                val spannableText =
                    SpannableString.valueOf(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (question.question)
                    )
                binding.tvSub.text = SpanUtils.highlight(
                    spannableText, searchKey, Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            } else {
                binding.tvSub.text = txt
            }
        } else {
            binding.tvSub.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (question.question)
        }
        binding.tvOptiona.text = question.optionA
        binding.tvOptionb.text = question.optionB

        // questionType 3 uses only the first two options and hides the last two rows. Other types
        // fill and show all four.
        if (question.questionType == 3) {
            VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.cLl, View.GONE)
            VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.dLl, View.GONE)
        } else {
            binding.tvOptionc.text = question.optionC
            binding.tvOptiond.text = question.optionD
            VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.cLl, View.VISIBLE)
            VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.dLl, View.VISIBLE)
        }
        // Search mode shows the solved question at once, with the correct options marked and the
        // answer area open.
        if (searchMode) {
            // For multi-choice, the answer's keys become the selection, and checkAnswer marks them
            // right. Because the selection equals the answer, onAnswerCorrect also fires.
            if (question.questionType == 2) {
                val correctList = question.answer.split(*arrayOf<String>()).toList()
                selectList.clear()
                selectList.addAll(correctList)
                checkAnswer()

            } else {
                // Single-answer questions store the answer as option text. It is mapped back to
                // the key of the option whose text is identical, and the first match in option
                // order wins.
                var answerKey = ""
                if (question.answer == question.optionA) {
                    answerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (question.answer == question.optionB) {
                    answerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (question.answer == question.optionC) {
                    answerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (question.answer == question.optionD) {
                    answerKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                selectList.clear()
                selectList.add(answerKey)
                // selectOption marks the row and also fires onAnswerCorrect or onAnswerError, so
                // listeners are called during loading as well.
                selectOption(selectList[0])
            }
            // Opens the answer and analysis area, and swaps the big next button for the small one.
            showAnswer()

        } else if (question.isAnswer) { //已作答
            // Restores a question the user has already answered from userAnswerList. A null list
            // leaves the selection empty.
            selectList.clear()
            question.userAnswerList?.let {
                selectList.addAll(it)
            }
            // Multi-choice replays the checked look first, then judges it with checkAnswer, which
            // fires the result callback again.
            if (question.questionType == 2) {
                selectList.forEach {
                    setMultipleBg(it)
                }

                checkAnswer()

            } else {
                // Single-answer replay goes through selectOption for each stored key, which
                // judges, fires the callback and locks the options again.
                selectList.forEach {
                    selectOption(it)
                }
            }
        }
    }
    /**
     * Holds the option keys picked for the current question. The init block reads it only inside
     * click lambdas, which run after construction. Kotlin runs initializers in declaration order,
     * so a direct use in init would find it not yet set.
     */
    val selectList = mutableListOf<String>()

    /**
     * Judges and colours one option key. Single-answer questions are judged and locked at once,
     * while questionType 2 only colours the key.
     */
    fun selectOption(choice: String) {
        // Shadows the property with a non-null local, and does nothing when no question is loaded.
        val currentQuestion = currentQuestion ?: return
        if (currentQuestion.questionType == 2) {
            // 多选：只判断是否包含在正确答案中
            val correctAnswers = currentQuestion.answer ?: ""
            // A plain substring test on the raw answer string decides right or wrong for each key
            // on its own.
            if (correctAnswers.contains(choice)) {
                markCorrect(choice)
            } else {
                markWrong(choice)
            }
        } else {
            // A single-answer choice activates both next buttons, so moving on is possible right
            // after the tap.
            binding.nextBigTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
            binding.nextSmallTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
            DataSource.applyStyle(
                byteArrayOf(), byteArrayOf(), binding.nextBigTv
            )
            binding.nextSmallTv.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            var chosenAnswer = ""
            // Turns the key into that option's text. A key that matches none of the four leaves
            // chosenAnswer empty.
            when (choice) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    chosenAnswer = currentQuestion.optionA.toString()
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    chosenAnswer = currentQuestion.optionB.toString()
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    chosenAnswer = currentQuestion.optionC.toString()
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    chosenAnswer = currentQuestion.optionD.toString()
                }
            }
            // For single-answer questions, answer holds the option text, so the chosen text is
            // compared with it directly. The callback runs before the row is recoloured.
            if (currentQuestion.answer == chosenAnswer) {
                onAnswerCorrect?.invoke(selectList)
                markCorrect(choice)

            } else {
                // On a wrong pick, the row gets the wrong icon and showAnswer reveals the correct
                // option beside it.
                onAnswerError?.invoke(selectList)
                markWrong(choice)
                showAnswer()
            }
            // 设置按钮不可用
            binding.aLl.isEnabled = false
            binding.bLl.isEnabled = false
            binding.cLl.isEnabled = false
            binding.dLl.isEnabled = false
        }
    }

    /**
     * Gives the "checked" look (background, text style, lettered check icon) to the row of the
     * given key. An unknown key changes nothing.
     */
    private fun setMultipleBg(choice: String) {
        when (choice) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.aLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_checked)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiona
                )
                binding.ivA.setImageResource(R.mipmap.ic_option_a_checked)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.bLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_checked)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionb
                )
                binding.ivB.setImageResource(R.mipmap.ic_option_b_checked)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.cLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_checked)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionc
                )
                binding.ivC.setImageResource(R.mipmap.ic_option_c_checked)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.dLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_checked)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiond
                )
                binding.ivD.setImageResource(R.mipmap.ic_option_d_checked)
            }
        }
    }


    /**
     * 重置下一题按钮文本
     */
    fun resetNextText() {
        // 重置按钮状态
        binding.nextBigTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
        binding.nextSmallTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
        DataSource.applyStyle(
            byteArrayOf(), byteArrayOf(), binding.nextBigTv
        )
        DataSource.applyStyle(
            byteArrayOf(), byteArrayOf(), binding.nextSmallTv
        )
        // These labels make the next button-click handler call goNext instead of checkAnswer.
        binding.nextBigTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.nextSmallTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 标记为正确
     */
    fun markCorrect(choice: String) {
        // Gives the row of the given key the right-answer background and icon. An unknown key
        // changes nothing.
        when (choice) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.aLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_right)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiona
                )
                binding.ivA.setImageResource(R.mipmap.ic_option_right)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.bLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_right)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionb
                )
                binding.ivB.setImageResource(R.mipmap.ic_option_right)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.cLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_right)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionc
                )
                binding.ivC.setImageResource(R.mipmap.ic_option_right)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.dLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_right)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiond
                )
                binding.ivD.setImageResource(R.mipmap.ic_option_right)
            }
        }

    }

    /**
     * 标记为错误
     */
    fun markWrong(choice: String) {
        // Keeps the default background but swaps in the wrong-answer icon, so only the icon marks
        // the row as wrong.
        when (choice) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.aLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_default)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiona
                )
                binding.ivA.setImageResource(R.mipmap.ic_option_wrong)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.bLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_default)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionb
                )
                binding.ivB.setImageResource(R.mipmap.ic_option_wrong)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.cLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_default)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptionc
                )
                binding.ivC.setImageResource(R.mipmap.ic_option_wrong)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.dLl.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_option_default)
                DataSource.applyStyle(
                    byteArrayOf(),
                    byteArrayOf(),
                    binding.tvOptiond
                )
                binding.ivD.setImageResource(R.mipmap.ic_option_wrong)
            }
        }
    }

    /**
     * 禁用所有选项
     */
    fun disableOptions() {
        // Locks all four rows, including rows hidden for questionType 3. reset() is what enables
        // them again.
        binding.aLl.isEnabled = false
        binding.bLl.isEnabled = false
        binding.cLl.isEnabled = false
        binding.dLl.isEnabled = false
    }

    /**
     * Reveals the correct answer. Call it after currentQuestion is set; otherwise the text and
     * icons stay blank.
     */
    fun showAnswer() {
        // 切换为小按钮，显示解析/正确答案区域
        binding.nextSmallTv.visibility = VISIBLE
        binding.nextBigTv.visibility = GONE
        // The analysis row appears only when explains has content, which is parsed as HTML. When
        // it is empty, the row keeps the visibility reset() gave it.
        if (!currentQuestion?.explains.isNullOrEmpty()) {
            VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.analyseLl, View.VISIBLE)
            binding.tvAnalysis.text = Html.fromHtml(currentQuestion?.explains)
        }
        VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.correctLl, View.VISIBLE)
        // Multi-choice fills one answer row per key in the answer, each row tied to a fixed
        // option. Keys that match no option add no row.
        if (currentQuestion?.questionType == 2) {
            val answerList: List<String>? =
                currentQuestion?.answer?.split(*arrayOf<String>())
            if (answerList != null) {
                for (s in answerList) {
                    when (s) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            binding.viewAnswer1.visibility = VISIBLE
                            binding.correctIv.setImageResource(R.mipmap.ic_answer_a)
                            binding.correctTv.text = currentQuestion?.optionA.toString()

                        }

                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            binding.viewAnswer2.visibility = VISIBLE
                            binding.correctIv2.setImageResource(R.mipmap.ic_answer_b)
                            binding.correctTv2.text = currentQuestion?.optionB.toString()
                        }

                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            binding.viewAnswer3.visibility = VISIBLE
                            binding.correctIv3.setImageResource(R.mipmap.ic_answer_c)
                            binding.correctTv3.text = currentQuestion?.optionC.toString()

                        }

                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                            binding.viewAnswer4.visibility = VISIBLE
                            binding.correctIv4.setImageResource(R.mipmap.ic_answer_d)
                            binding.correctTv4.text = currentQuestion?.optionD.toString()

                        }
                    }
                }
            }
        } else {
            // Single-answer questions use only the first answer row. Its icon comes from the
            // option whose text equals the answer, and no icon is set when none match.
            binding.viewAnswer1.visibility = VISIBLE
            binding.correctTv.text = currentQuestion?.answer
            if (currentQuestion?.answer == currentQuestion?.optionA) {
                binding.correctIv.setImageResource(R.mipmap.ic_answer_a)
            } else if (currentQuestion?.answer == currentQuestion?.optionB) {
                binding.correctIv.setImageResource(R.mipmap.ic_answer_b)
            } else if (currentQuestion?.answer == currentQuestion?.optionC) {
                binding.correctIv.setImageResource(R.mipmap.ic_answer_c)
            } else if (currentQuestion?.answer == currentQuestion?.optionD) {
                binding.correctIv.setImageResource(R.mipmap.ic_answer_d)
            }
        }
    }

    /**
     * Read only by setCurrentData, and reset() does not clear it, so it stays on until the caller
     * turns it off.
     */
    var searchMode = false
    /**
     * The text highlighted in the question while searchMode is on. reset() empties it, so set it
     * again before each setCurrentData.
     */
    var searchKey = ""

    /**
     * 重置按钮状态
     */
    fun resetNextButtons() {
        // Applies the active background and style to both next buttons, but leaves their labels as
        // they are.
        binding.nextBigTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
        binding.nextSmallTv.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_next_active))
        DataSource.applyStyle(
            byteArrayOf(), byteArrayOf(), binding.nextBigTv
        )
        DataSource.applyStyle(
            byteArrayOf(), byteArrayOf(), binding.nextSmallTv
        )
    }

    /**
     * Returns the view to its unanswered state: empty selection, answer area hidden, every row
     * back to the default background and letter icon, and all rows enabled. Question text, image,
     * currentQuestion and the mode flags are left as they are.
     */
    fun reset() {
        selectList.clear()
        searchKey = ""
        VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.correctLl, View.GONE)
        VisibilityHelper.setLayoutVisibility(byteArrayOf(), byteArrayOf(), binding.analyseLl, View.GONE)
        binding.viewAnswer1.visibility = GONE
        binding.viewAnswer2.visibility = GONE
        binding.viewAnswer3.visibility = GONE
        binding.viewAnswer4.visibility = GONE
        binding.correctTv.setText("")
        binding.correctTv2.setText("")
        binding.correctTv3.setText("")
        binding.correctTv4.setText("")
        binding.tvAnalysis.setText("")
        binding.aLl.background = ContextCompat.getDrawable(context, R.drawable.bg_option_default)
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.tvOptiona
        )
        binding.ivA.setImageResource(R.mipmap.ic_option_a)
        binding.bLl.background = ContextCompat.getDrawable(context, R.drawable.bg_option_default)
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.tvOptionb
        )
        binding.ivB.setImageResource(R.mipmap.ic_option_b)
        binding.cLl.background = ContextCompat.getDrawable(context, R.drawable.bg_option_default)
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.tvOptionc
        )
        binding.ivC.setImageResource(R.mipmap.ic_option_c)
        binding.dLl.background = ContextCompat.getDrawable(context, R.drawable.bg_option_default)
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.tvOptiond
        )
        binding.ivD.setImageResource(R.mipmap.ic_option_d)
        binding.aLl.isEnabled = true
        binding.bLl.isEnabled = true
        binding.cLl.isEnabled = true
        binding.dLl.isEnabled = true
        // Next buttons go back to the default look, and the big one is shown again until a new
        // showAnswer swaps them.
        binding.nextBigTv.background =
            ContextCompat.getDrawable(context, R.drawable.bg_next_default)

        binding.nextSmallTv.background =
            ContextCompat.getDrawable(context, R.drawable.bg_next_default)
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.nextBigTv
        )
        DataSource.applyStyle(
            byteArrayOf(),
            byteArrayOf(),
            binding.nextSmallTv
        )
        binding.nextSmallTv.visibility = GONE
        binding.nextBigTv.visibility = VISIBLE

    }

    /**
     * Hides the whole next-button container. reset() does not show it again.
     */
    fun hideNextCl() {
        binding.nextCl.visibility = GONE
    }
}
