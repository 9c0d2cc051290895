/*
 * Holds one FAQ entry, mapped by Gson from the question, answer and id keys.
 */
package com.galdalor.remote.data.model.responses

import com.google.gson.annotations.SerializedName

data class FAQ(

    @SerializedName("question")
    val question: String,

    @SerializedName("answer")
    val answer: String,

    @SerializedName("id")
    val id: Int
)
