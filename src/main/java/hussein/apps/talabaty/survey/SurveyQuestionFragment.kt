/*
 * Shows one survey question as a page. newInstance puts the question number and a parcelable
 * SurveyQuestion into the fragment arguments, and passes the next and skip callbacks to the
 * constructor. Both values are read lazily from the arguments when onViewCreated first binds the
 * view. The number becomes the title and the question text the description, and the survey layout
 * is built from the question and wired to the callbacks.
 */
package hussein.apps.talabaty.survey

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galdalor.core.base.BaseFragment
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.databinding.FragmentSuveyQuestionBinding

/**
 * The fragment manager re-creates a page through the empty constructor, whose callbacks do nothing.
 */
@AndroidEntryPoint
class SurveyQuestionFragment(
    private val onNextClick: (SurveyAnswersRequest) -> Unit = {},
    private val onSkipClick: () -> Unit = {},
) :
    Hilt_SurveyQuestionFragment() {

    override val viewModel: SurveyViewModel by viewModels()

    companion object {
        private const val QUESTION_NUMBER ="QUESTION_NUMBER"
        private const val SURVEY ="SURVEY"
        fun newInstance(
            questionNumber: String,
            surveyQuestion: SurveyQuestion,
            onNextClick: (SurveyAnswersRequest) -> Unit,
            onSkipClick: () -> Unit,
        ) = SurveyQuestionFragment(onNextClick, onSkipClick).apply {
            // Only the number and the question go into the bundle, so only they outlive
            // re-creation; the callbacks exist only as constructor fields.
            arguments = Bundle().apply {
                putString(QUESTION_NUMBER, questionNumber)
                putParcelable(SURVEY, surveyQuestion)
            }
        }
    }

    private val surveyQuestion by lazy {
        arguments?.let {
            // Android 13 and later use the class-typed getParcelable. Older versions read an
            // untyped Parcelable, and the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                return@let it.getParcelable(
                SURVEY, SurveyQuestion::class.java) as SurveyQuestion?
            else return@let it.getParcelable<Parcelable>(SURVEY) as? SurveyQuestion
        }
    }

    private val questionNumber by lazy {
        // Missing arguments or a missing key leave an empty title.
        arguments?.let { it.getString(QUESTION_NUMBER) as String? } ?: ""
    }


    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentSuveyQuestionBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // With no question, nothing is bound and the inflated layout stays as it is.
        if (surveyQuestion == null) return else {
            binding.titleTextView.text = questionNumber
            surveyQuestion?.let {
                binding.surveyLayout.setupView(it)
                binding.surveyLayout.setupActionButtonsListener(onNextClick, onSkipClick)
            }
            binding.descriptionTextView.text = surveyQuestion?.question
        }

    }

}
