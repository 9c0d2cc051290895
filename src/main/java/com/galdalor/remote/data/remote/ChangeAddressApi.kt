/*
 * Declares the endpoints that change the user's area and compound and that list the covered areas;
 * both return the shared ApiResponse envelope.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ChangeAddressApi {
    /**
     * A null compoundId drops the compound_id field from the form.
     */
    @FormUrlEncoded
    @POST("changeUserAddressInfo")
     suspend fun changeAddress(
        @Field("area") areaId: String,
        @Field("compound_id") compoundId: String?,
        @Field("compound") compoundName: String
    ): ApiResponse<Any>

    @GET("getCoveredAreas")
    suspend fun getAreas(): ApiResponse<List<AreaRemote>>
}
