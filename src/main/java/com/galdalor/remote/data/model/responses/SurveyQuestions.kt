/*
 * Groups a survey's name, id and questions and makes them Parcelable. Each question is written
 * inline through its own writeToParcel after a count, then name and id follow, so reading must
 * walk that same sequence.
 */
package com.galdalor.remote.data.model.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyQuestions(
    @SerializedName("questions")
    val questions: ArrayList<SurveyQuestion>,

    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Questions are written as a count followed by each question's own parcel form
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyQuestions> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestions {
            val size = parcel.readInt()
            val questions = ArrayList<SurveyQuestion>(size)
            // For a count of 3, three nested reads consume each question's fields before name and
            // id are reached.
            repeat(size) {
                questions.add(SurveyQuestion.CREATOR.createFromParcel(parcel))
            }
            // Name and id are read last, matching the write order.
            return SurveyQuestions(questions, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<SurveyQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
