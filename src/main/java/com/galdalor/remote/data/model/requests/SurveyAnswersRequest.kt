/*
 * Holds one survey answer for Gson to serialise under snake_case keys; only isSkipped must be
 * given, and the rest default to null.
 */
package com.galdalor.remote.data.model.requests

import com.google.gson.annotations.SerializedName

data class SurveyAnswersRequest(

    @SerializedName("question_id")
    val questionId: Int? = null,

    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("is_skipped")
    val isSkipped: Boolean,

    @SerializedName("survey_id")
    val surveyId: Int? = null
)
