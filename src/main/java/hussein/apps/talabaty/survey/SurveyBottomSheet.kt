/*
 * Shows a bottom sheet that walks the user through a survey, one question per page, sending each
 * answer and moving on when the request succeeds. The questions arrive as a parcelable in the
 * fragment arguments, set by newInstance and read lazily on first use. Pages come from
 * ViewPagerAdapter, whose two callbacks either submit an answer or ask the user to confirm a skip,
 * and both go through the activity-scoped SurveyViewModel. Results come back through LiveData
 * observed in onViewCreated, which advances the pager or, after the last question, thanks the user
 * and closes the sheet.
 */
package hussein.apps.talabaty.survey

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
import com.galdalor.core.base.BaseBottomSheetFragment
import com.galdalor.core.common.view.Status
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import com.galdalor.remote.data.model.responses.SurveyQuestions
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.BottomSheetSurveyBinding
import hussein.apps.talabaty.survey.adapter.ViewPagerAdapter
import java.util.ArrayList

class SurveyBottomSheet : BaseBottomSheetFragment<BottomSheetSurveyBinding, SurveyViewModel>() {

    companion object {
        const val TAG = "SURVEY_BOTTOM_SHEET_TAG"
        const val SURVEY_QUESTIONS = "SURVEY_QUESTIONS"

        /**
         * Stores the questions under SURVEY_QUESTIONS, the key the lazy surveyQuestions property
         * reads back.
         */
        fun newInstance(surveyQuestions: SurveyQuestions) =
            SurveyBottomSheet().apply {
                arguments = Bundle().apply { putParcelable(SURVEY_QUESTIONS, surveyQuestions) }
            }
    }

    /**
     * Scoped to the host activity, so its response LiveData outlives this sheet's view.
     */
    override val viewModel: SurveyViewModel by activityViewModels()

    /**
     * Read once, on first access in onViewCreated at the latest; the !! throws if the arguments
     * are missing or hold no SurveyQuestions under the key.
     */
    private val surveyQuestions: SurveyQuestions by lazy {
        arguments?.let {
            // The typed getParcelable overload exists from Android 13, so older versions use the
            // untyped call and a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SURVEY_QUESTIONS, SurveyQuestions::class.java)
            } else {
                it.getParcelable(SURVEY_QUESTIONS) as? SurveyQuestions
            }
        }!!
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = BottomSheetSurveyBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateDialogHeight()
        setupViewPager(surveyQuestions.questions)
        observeSendSurveyAnswer()
    }

    private fun setupViewPager(list: ArrayList<SurveyQuestion>) {
        binding.viewPager.offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Runs for each page as it moves; zeroing the item view cache on RecyclerView pages stops
        // detached item views from being kept for reuse.
        binding.viewPager.setPageTransformer { page, position ->
            if (page is RecyclerView) {
                page.setItemViewCacheSize(0)
            }
        }

        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle,
            { question -> viewModel.sendSurveyAnswer(getSendSurveyAnswerRequest(question)) },
            { skipQuestionConfirmation() })
        binding.viewPager.adapter = adapter
        // With swiping off, the page only changes from the answer observer after a successful
        // send.
        binding.viewPager.isUserInputEnabled = false
        adapter.setSurveys(list)
    }

    /**
     * Copies the page's answer fields, forces isSkipped to false and adds this survey's id.
     */
    private fun getSendSurveyAnswerRequest(question: SurveyAnswersRequest): SurveyAnswersRequest {
        return SurveyAnswersRequest(
            questionId = question.questionId,
            answer = question.answer,
            comment = question.comment,
            isSkipped = false,
            surveyId = surveyQuestions.id
        )
    }

    private fun observeSendSurveyAnswer() {
        // Observe send survey answer response
        viewModel.surveyAnswerResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // Every status other than LOADING hides the progress dialog, so it is closed
                // before success or error handling runs.
                Status.LOADING -> showProgressDialog() else -> hideProgressDialog()
            }

            when (it.status) {
                Status.SUCCESS -> {
                    // Example: with 3 questions, success on pages 0 and 1 advances; on page 2
                    // (size - 1) the survey is finished.
                    if (binding.viewPager.currentItem < surveyQuestions.questions.size - 1) {
                        binding.viewPager.currentItem++
                    } else {
                        thanksForYourSurvey()
                        dismiss()
                    }
                }
                Status.ERROR -> showLongToast(message = it.message ?: "")
                Status.NETWORK_ERROR -> showLongToast(R.string.error_occurred)
                else -> {}
            }
        }

        // Observe skip survey answer response
        viewModel.skipSurveyAnswerResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog() else -> hideProgressDialog()
            }

            when (it.status) {
                Status.SUCCESS -> dismiss()
                Status.ERROR -> showLongToast(message = it.message ?: "")
                Status.NETWORK_ERROR -> showLongToast(R.string.error_occurred)
                else -> {}
            }
        }
    }

    private fun skipQuestionConfirmation() {
        showConfirmationMessage(
            title = getString(R.string.skip_survey_title),
            message = getString(R.string.skip_survey_message),
            posResText = R.string.skip, negResText = R.string.cancel
        ) {
            // Runs only if the user confirms, and sends a request carrying just the skip flag and
            // survey id.
            viewModel.sendSurveyAnswer(
                SurveyAnswersRequest(
                    isSkipped = true,
                    surveyId = surveyQuestions.id
                )
            )
        }
    }

    private fun thanksForYourSurvey() {
        val message = getString(R.string.done_survey_message)
        // The done button has an empty action, because the success branch dismisses the sheet
        // right after showing this message.
        showConfirmationMessage(R.string.done_survey_title, message, R.string.done) { }
    }
}
