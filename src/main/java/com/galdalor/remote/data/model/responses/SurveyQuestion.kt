/*
 * Describes one survey question parsed by Gson and made Parcelable for passing between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order: id,
 * question, type, options, hasComment, commentPlaceholder.
 */
package com.galdalor.remote.data.model.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyQuestion(

    @SerializedName("id")
    val id: Int,

    @SerializedName("question")
    val question: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("options")
    val options: List<String>,

    @SerializedName("has_comment")
    val hasComment: Boolean,

    @SerializedName("comment_placeholder")
    val commentPlaceholder: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeString(type)
        parcel.writeStringList(options)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (hasComment) 1 else 0)
        parcel.writeString(commentPlaceholder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyQuestion> {
        override fun createFromParcel(parcel: Parcel): SurveyQuestion {
            // The !! calls assume question, type and options were written non-null, while
            // commentPlaceholder may come back null.
            return SurveyQuestion(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!, (parcel.readInt() != 0), parcel.readString())

        }

        override fun newArray(size: Int): Array<SurveyQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
