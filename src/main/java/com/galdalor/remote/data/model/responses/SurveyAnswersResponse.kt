/*
 * Response envelope whose data key parses into FAQ entries, with a message and status flag.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class SurveyAnswersResponse(

    @SerializedName("data")
    val faqs: List<FAQ>,

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Boolean
)
