/*
 * Gson maps one entry of an area's compound list onto this class.
 */
package com.galdalor.remote.data.model.responses.changeaddress

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, id defaults to 0 rather than null.
 */
data class CompoundRemote(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("compound")
    val compound: String? = null,

    @SerializedName("english_name")
    val englishName: String? = null
)
