/*
 * Wraps the four loyalty-point endpoints for the reward repository. Each method pairs a gateway
 * path with its request body, sends it as a POST through NetworkClient.create and names the
 * response class to parse. PromotionRewardMapper then unwraps the returned ApiResult. Only the
 * client is held as state, and the calls need no particular order.
 */
package promotionapi

import api.ApiRequest
import api.ApiResult
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointConsentRequest
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointCrateRequest
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointRedeemRequest
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointConsentResponse
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointCrateResponse
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointRedeemResponse
import network.NetworkClient

/**
 * The loyalty-point calls of the account gateway (PromotionRewardRepository). The consent is the
 * account's "LPConsented" custom parameter, read and written like any other (getparam / setparam);
 * the crate and the redemption are POSTs with the session id.
 */
class PromotionRewardApi(private val network: NetworkClient) {
    /**
     * Reading and writing the consent use the same request and response classes; only the path,
     * getparam here, decides which one happens.
     */
    suspend fun getLoyaltyPointConsent(request: LoyaltyPointConsentRequest): ApiResult<LoyaltyPointConsentResponse> =
        network.create("getparam", post(request), LoyaltyPointConsentResponse::class.java)

    suspend fun setLoyaltyPointConsent(request: LoyaltyPointConsentRequest): ApiResult<LoyaltyPointConsentResponse> =
        network.create("setparam", post(request), LoyaltyPointConsentResponse::class.java)

    /**
     * The crate answer carries the rate, daily limit and redeemable amount that the mapper turns
     * into RedemptionRateSuccess.
     */
    suspend fun getLoyaltyPointCrate(request: LoyaltyPointCrateRequest): ApiResult<LoyaltyPointCrateResponse> =
        network.create("loyalty/crate", post(request), LoyaltyPointCrateResponse::class.java)

    suspend fun redeemLoyaltyPoint(request: LoyaltyPointRedeemRequest): ApiResult<LoyaltyPointRedeemResponse> =
        network.create("loyalty/redeem", post(request), LoyaltyPointRedeemResponse::class.java)

    /**
     * Every call builds a fresh, empty LinkedHashMap with a null second argument, so no two
     * requests share a map.
     */
    private fun post(body: Any) = ApiRequest(RequestType.POST, null, LinkedHashMap(), body)
}
