/*
 * Gson maps a JSON area object, with its nested compound list, onto this class by the
 * SerializedName keys.
 */
package com.galdalor.remote.data.model.responses.changeaddress

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
data class AreaRemote(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("arabic_name")
    val arabicName: String? = null,

    @SerializedName("compounds")
    val compounds: List<CompoundRemote>? = null,

    @SerializedName("id")
    val id: Int? = null
)
