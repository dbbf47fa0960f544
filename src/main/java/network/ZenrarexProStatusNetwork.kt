package network

import api.ApiRequest
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.shuftipro.data.models.api.request.shuftiprostatus.ZenrarexProStatusRequest
import com.pritebex.ballysports.shuftipro.data.models.api.response.shuftiprostatus.ZenrarexProStatusResponse

/**
 * Sends the ID-verification status request through the shared network client. The path is the
 * request's own type ("shuftipro-status").
 */
class ZenrarexProStatusNetwork(val client: NetworkClient) {
    suspend fun getZenrarexProStatus(request: ZenrarexProStatusRequest): ApiResponse<ZenrarexProStatusResponse> =
        client.create(
            "shuftipro-status",
            ApiRequest(RequestType.POST, null, LinkedHashMap(), request),
            ZenrarexProStatusResponse::class.java
        ).apiResponse
}
