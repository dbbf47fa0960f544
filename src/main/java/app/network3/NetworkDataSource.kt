/*
 * Implements AccountAdminApi by passing each request to NetworkClient.create with a path and the
 * response class to decode into. Each method returns the resulting ApiResult unchanged.
 */
package app.network3

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.modifyuser.ModifyUserResponse
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.occupations.OccupationsResponse
import com.pritebex.ballysports.auth.data.models.api.response.accountadmin.removeflag.FlagRemoveResponse
import network.NetworkClient

class NetworkDataSource(val network : NetworkClient) : AccountAdminApi {
    // The account gateway's occupations and flag endpoints (relative to its base URL); modify-user takes the URL it is given.
    override suspend fun getOccupations(request: ApiRequest): ApiResult<OccupationsResponse> =
        network.create("occupations", request, OccupationsResponse::class.java)

    /**
     * Unlike the other two calls, the path comes from the caller, so one method serves whatever
     * modify-user URL is supplied.
     */
    override suspend fun modifyUser(url: String, request: ApiRequest): ApiResult<ModifyUserResponse> =
        network.create(url, request, ModifyUserResponse::class.java)

    /**
     * A fixed path, the same on every call, with the response decoded as FlowRemoveResponse's
     * class FlagRemoveResponse.
     */
    override suspend fun removeFlag(request: ApiRequest): ApiResult<FlagRemoveResponse> =
        network.create("flag/remove", request, FlagRemoveResponse::class.java)
}
