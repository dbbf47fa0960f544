package app.network13

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.footer.LoyaltyFooterResponse
import com.pritebex.ballysports.networking.model.config.FooterResponse
import javax.inject.Inject
import network.NetworkClient

/**
 * Holds the injected client and sends the footer files' requests through it.
 */
class NetworkSourceImpl @Inject constructor(
  private val network: NetworkClient
): NetworkSource {
    /** GETs the footer at url; headers with a null value are not sent. */
    suspend fun fetchFooter(url: String, headers: Map<String, String?>): ApiResult<FooterResponse> =
        network.create(
            url,
            ApiRequest(requestHeaders = headers.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()),
            FooterResponse::class.java
        )

    /** GETs the loyalty-points footer at url. */
    suspend fun fetchLoyaltyFooter(url: String): ApiResult<LoyaltyFooterResponse> =
        network.create(url, ApiRequest(), LoyaltyFooterResponse::class.java)
}
