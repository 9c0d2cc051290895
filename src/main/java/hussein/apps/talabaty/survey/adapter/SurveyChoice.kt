/*
 * Holds one survey answer option and whether it is currently selected.
 */
package hussein.apps.talabaty.survey.adapter

data class SurveyChoice(val value: String, var isSelected: Boolean)
