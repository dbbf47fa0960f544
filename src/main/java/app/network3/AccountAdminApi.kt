/*
 * Declares three suspend calls. Each takes an ApiRequest and returns an ApiResult wrapping that
 * call's own response model.
 */
package app.network3

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.modifyuser.ModifyUserResponse
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.occupations.OccupationsResponse
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.removeflag.FlagRemoveResponse

/** The account-admin endpoints (NetworkDataSource); AccountAdminRepository sends through its client. */
interface AccountAdminApi {
    suspend fun getOccupations(request: ApiRequest): ApiResult<OccupationsResponse>

    /**
     * This is the only call that takes a URL from the caller as well as the request.
     */
    suspend fun modifyUser(url: String, request: ApiRequest): ApiResult<ModifyUserResponse>

    suspend fun removeFlag(request: ApiRequest): ApiResult<FlagRemoveResponse>
}
