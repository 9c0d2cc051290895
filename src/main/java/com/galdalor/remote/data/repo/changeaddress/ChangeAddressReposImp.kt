/*
 * Turns remote-source results for areas and address changes into ApiResult values for callers.
 * Each method calls remoteDataSource once and returns a transport Error unchanged. Otherwise it
 * checks the body's success flag: true yields Success with the body's data, and anything else
 * yields a MessageError.
 */
package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.remote.data.mapper.mapToAreaResponse
import com.galdalor.remote.data.remote.RemoteDataSource

import javax.inject.Inject

class ChangeAddressReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ChangeAddressRepo {

    override suspend fun getAreas(): ApiResult<List<AreaResponse>> {
        return when (val result = remoteDataSource.getArea()) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                val apiResponse = result.data
                // A null body counts as failure here, since null == true is false.
                if (apiResponse?.success == true) {
                    // If the body's data list is null, the safe call leaves areaList null, so
                    // Success carries null rather than an empty list.
                    val areaList = apiResponse.data?.map { it.mapToAreaResponse() }
                    ApiResult.Success(areaList)
                } else {
                    ApiResult.Error(Errors.MessageError(apiResponse?.message ?: " "))
                }
            }
        }
    }

    override suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String,
    ): ApiResult<Any> {
        return when (val result = remoteDataSource.changeAddress(areaId, compoundId, compoundName)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                val apiResponse = result.data
                if (apiResponse?.success == true) {
                    ApiResult.Success(apiResponse.data)
                } else {
                    ApiResult.Error(Errors.MessageError(apiResponse?.message ?: " "))
                }
            }
        }
    }
}
