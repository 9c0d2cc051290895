/*
 * Wire strings that setupView compares with each question's type.
 */
package hussein.apps.talabaty.survey

enum class SurveyInputType(val value: String) {
    MULTISELECT("multiselect"),
    TEXT("text"),
    RADIO("radio"),
    NPS("NPS"),
}
