package network

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.auth.data.models.api.request.responsiblegambling.rcperiodlimitupdate.LimitStatusRequest
import com.pritebex.ballysports.auth.data.models.api.response.responsiblegambling.limitstatus.LimitStatusResponse
import com.pritebex.ballysports.networking.model.RequestType

/** Sends the responsible-gambling requests through the account gateway's client: each a POST with the request as its body. */
class LimitStatusService(val apiClient: NetworkClient) : BaseApi {
    override suspend fun fetchLimitStatus(request: LimitStatusRequest, endpoint: String): ApiResult<LimitStatusResponse> =
        apiClient.create(endpoint, ApiRequest(RequestType.POST, null, LinkedHashMap(), request), LimitStatusResponse::class.java)
}
