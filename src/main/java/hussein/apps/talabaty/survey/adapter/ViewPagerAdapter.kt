/*
 * Gives a ViewPager2 one SurveyQuestionFragment per survey question, handing each page its
 * question, a progress label and the shared next and skip callbacks. setSurveys replaces the
 * question list, which sets both the page count and the content of each created page.
 */
package hussein.apps.talabaty.survey.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyQuestion
import hussein.apps.talabaty.survey.SurveyQuestionFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val onNextClick: (SurveyAnswersRequest) -> Unit,
    private val onSkipClick: () -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Empty until setSurveys is called, so the pager shows no pages before then.
     */
    private var surveyQuestions: ArrayList<SurveyQuestion> = arrayListOf()

    fun setSurveys(surveysList: ArrayList<SurveyQuestion>) {
        // Keeps the caller's list itself, so later changes to that list show through here.
        surveyQuestions = surveysList
    }

    override fun getItemCount(): Int {
        return surveyQuestions.size
    }

    override fun createFragment(position: Int): Fragment {
        // The label is one-based over the total: position 0 of 5 questions gives "1/5".
        return SurveyQuestionFragment.newInstance(
            "${position.plus(1)}/${surveyQuestions.size}",
            surveyQuestions[position],
            onNextClick,
            onSkipClick
        )
    }


}
