/*
 * Fetches the compliance configuration with a default request: a GET with no query, no extra
 * headers and no body.
 */
package api

import com.pritebex.ballysports.models.data.compliance.api.ComplianceResponse
import network.NetworkClient

/** The compliance configuration file's API (ComplianceRepository). */
class ComplianceApi(val client: NetworkClient) {
    /**
     * The url is passed whole as the address.
     */
    suspend fun getComplianceConfiguration(url: String): ApiResult<ComplianceResponse> =
        client.create(url, ApiRequest(), ComplianceResponse::class.java)
}
