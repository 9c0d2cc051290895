/*
 * Renders one survey question and builds its answer as the user interacts. setupView creates a
 * fresh SurveyAnswersRequest for the question and shows the input that matches its type. It wires
 * adapters, a slider and text watchers that each replace surveyAnswer with a copy holding the new
 * answer or comment. setupActionButtonsListener stores the callbacks: next passes the current
 * answer on only when validate finds one, while skip calls its callback directly. setupView must
 * run before any input or next click, because surveyAnswer is lateinit.
 */
package hussein.apps.talabaty.survey

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.internal.Utility
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.CustomSeekBar
import hussein.apps.talabaty.databinding.LayoutSurveyInputCustomViewBinding
import hussein.apps.talabaty.survey.adapter.MultipleChoiceAdapter
import hussein.apps.talabaty.survey.adapter.SingleChoiceAdapter
import hussein.apps.talabaty.survey.adapter.SurveyChoice

class SurveyInputCustomView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent, so init must attach its root to this frame.
     */
    private val binding: LayoutSurveyInputCustomViewBinding =
        LayoutSurveyInputCustomViewBinding.inflate(LayoutInflater.from(context))

    private var surveyQuestion: SurveyQuestion? = null

    /**
     * Immutable request rebuilt with copy on each input; it holds the latest answer and comment.
     */
    private lateinit var surveyAnswer: SurveyAnswersRequest

    private lateinit var onNextClick: (result: SurveyAnswersRequest) -> Unit

    private lateinit var onSkipClick: () -> Unit

    /**
     * Created on the first MULTISELECT question; each callback replaces the whole answer with the
     * value it reports, so nothing is merged here.
     */
    private val multipleChoiceAdapter: MultipleChoiceAdapter by lazy {
        MultipleChoiceAdapter {
            surveyAnswer = surveyAnswer.copy(answer = it)
        }
    }

    private val singleChoiceAdapter: SingleChoiceAdapter by lazy {
        SingleChoiceAdapter {
            surveyAnswer = surveyAnswer.copy(answer = it)
        }
    }

    init {
        addView(binding.root)
    }

    fun setupView(surveyQuestion: SurveyQuestion) {
        // Starts a fresh answer per question, dropping any answer or comment kept from an earlier
        // one.
        this.surveyAnswer = SurveyAnswersRequest(questionId = surveyQuestion.id, isSkipped = false)
        this.surveyQuestion = surveyQuestion
        binding.etComment.visibility = if (surveyQuestion.hasComment) View.VISIBLE else View.GONE
        binding.etComment.hint =
            surveyQuestion.commentPlaceholder ?: context.getString(R.string.write_comment)
        // The type string is matched against the enum values, case-sensitively; a type matching
        // none shows no answer input, leaving only the comment field if it is enabled.
        when (surveyQuestion.type) {
            SurveyInputType.MULTISELECT.value -> {
                binding.optionsRecyclerView.visibility = VISIBLE
                binding.optionsRecyclerView.adapter = multipleChoiceAdapter
                multipleChoiceAdapter.submitList(surveyQuestion.options.map {
                    SurveyChoice(value = it, isSelected = false)
                })
            }

            SurveyInputType.RADIO.value -> {
                binding.optionsRecyclerView.visibility = VISIBLE
                binding.optionsRecyclerView.adapter = singleChoiceAdapter
                singleChoiceAdapter.submitList(surveyQuestion.options.map {
                    SurveyChoice(value = it, isSelected = false)
                })
            }

            SurveyInputType.TEXT.value -> {
                binding.inputEditText.visibility = VISIBLE
            }

            SurveyInputType.NPS.value -> {
                binding.slider.visibility = VISIBLE
                // Options become the slider steps, and the chosen step's text is stored as the
                // answer, e.g. a step labelled "7" stores "7".
                binding.slider.setStepValues(surveyQuestion.options)
                binding.slider.setOnStepValueChangedListener(object : CustomSeekBar.OnStepValueChangedListener {
                    override fun onStepValueChanged(stepValue: String) {
                        Log.d("CustomSeekBar", "Step value changed: $stepValue")
                        surveyAnswer = surveyAnswer.copy(answer = stepValue)
                    }
                })
            }
        }

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Stores the full field text as the comment after every edit.
            override fun afterTextChanged(p0: Editable?) {
                surveyAnswer = surveyAnswer.copy(comment = p0.toString())
            }

        })

        // Registered for every type, but the field is only shown for TEXT questions.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                surveyAnswer = surveyAnswer.copy(answer = p0.toString())
            }

        })
    }

    fun setupActionButtonsListener(
        onNextClick: (result: SurveyAnswersRequest) -> Unit,
        onSkipClick: () -> Unit
    ) {
        this.onNextClick = onNextClick
        this.onSkipClick = onSkipClick
        binding.nextTextView.setOnClickListener {
            // Blocks the callback while no answer is chosen or typed; the comment is not required.
            if (validate()) {
                this.onNextClick(surveyAnswer)
            }
        }

        binding.skipTextView.setOnClickListener {
            this.onSkipClick()
        }
    }

    /**
     * Shows the error text exactly when answer is null or empty and returns the opposite, so a
     * RADIO question with nothing selected fails.
     */
    private fun validate(): Boolean {
        binding.tvError.visibility =
            if (Utility.isNullOrEmpty(surveyAnswer.answer)) VISIBLE else View.GONE
        return !Utility.isNullOrEmpty(surveyAnswer.answer)
    }
}
