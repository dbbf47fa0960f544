package accountapi

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.auth.data.models.api.request.accountactions.accounthistory.AccountHistoryRequest
import com.pritebex.ballysports.auth.data.models.api.response.accountactions.accounthistory.AccountHistoryResponse
import com.pritebex.ballysports.networking.model.RequestType
import network.NetworkClient

/** The account-actions endpoints of the account gateway (AccountActionsRepository). */
interface NetworkApi {
    suspend fun accountHistoryAdd(request: AccountHistoryRequest): ApiResult<AccountHistoryResponse>
}

/** Sends them through the gateway's client: a POST with the request as its body, named by the request's type. */
class AccountActionsApi(val client: NetworkClient) : NetworkApi {
    override suspend fun accountHistoryAdd(request: AccountHistoryRequest): ApiResult<AccountHistoryResponse> =
        client.create(request.type, ApiRequest(RequestType.POST, null, LinkedHashMap(), request), AccountHistoryResponse::class.java)
}
