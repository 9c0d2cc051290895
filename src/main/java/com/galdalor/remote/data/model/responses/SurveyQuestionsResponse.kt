/*
 * Gson maps the survey reply's JSON keys data, message and status onto these three properties.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class SurveyQuestionsResponse(
    @SerializedName("data") val surveyQuestions: SurveyQuestions,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Boolean
)
