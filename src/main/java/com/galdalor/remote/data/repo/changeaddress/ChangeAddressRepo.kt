/*
 * Declares the suspend contract for loading areas and submitting an address change; both report
 * their outcome as an ApiResult.
 */
package com.galdalor.remote.data.repo.changeaddress

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.changeaddress.AreaResponse

interface ChangeAddressRepo {
    suspend fun getAreas(
    ): ApiResult<List<AreaResponse>>

    /**
     * compoundId may be null, but compoundName must be given.
     */
    suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String,
    ): ApiResult<Any>
}
