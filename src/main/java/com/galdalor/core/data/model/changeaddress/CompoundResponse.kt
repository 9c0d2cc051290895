/*
 * Models one compound, where id defaults to 0 while the other fields default to null.
 */
package com.galdalor.core.data.model.changeaddress

data class CompoundResponse(
    val id: Int? = 0,
    val compound: String? = null,
    val englishName: String? = null
)
