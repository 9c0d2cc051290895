/*
 * Models one area with its id, two names and nested compounds, all defaulting to null.
 */
package com.galdalor.core.data.model.changeaddress

data class AreaResponse(
    val name: String? = null,
    val arabicName: String? = null,
    val compounds: List<CompoundResponse>? = null,
    val id: Int? = null,
)
