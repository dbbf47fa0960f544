/*
 * Turns each loyalty-point ApiResult into a promotion result by switching on its apiResponse.
 * Success unpacks the parsed data into a success type, Failure keeps only the response code as
 * text, and Exception keeps the throwable's message, which may be null. For example, a Failure
 * with code 503 becomes an error holding "503". A consent value other than "true" in any case,
 * such as "yes", maps to false.
 */
package rewardmappers

import api.ApiResult
import app.promotion5.BalanceSuccess
import app.promotion5.ClaimError
import app.promotion5.ClaimResult
import app.promotion5.ConsentResult
import app.promotion5.CrateResult
import app.promotion5.LoyaltyError
import app.promotion5.RedeemError
import app.promotion5.RedemptionRateSuccess
import app.promotion5.SetConsentSuccess
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointConsentResponse
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointCrateResponse
import com.pritebex.ballysports.promotion.data.models.api.response.loyaltypoint.LoyaltyPointRedeemResponse

/**
 * Maps the loyalty-point answers (PromotionRewardRepository) to the promotion results; a failure
 * carries the response code, an exception its message.
 */
class PromotionRewardMapper {
    // The consent value is the text "True" / "False" the manager writes (case-insensitive).
    fun mapLoyaltyPointConsent(result: ApiResult<LoyaltyPointConsentResponse>): ConsentResult =
        when (val response = result.apiResponse) {
            is ApiResponse.Success -> SetConsentSuccess(type = response.data.type, isConsent = response.data.value.toBoolean())
            is ApiResponse.Failure -> RedeemError(result.responseCode.toString())
            is ApiResponse.Exception -> RedeemError(response.throwable.message)
        }

    fun mapLoyaltyPointCrate(result: ApiResult<LoyaltyPointCrateResponse>): CrateResult =
        when (val response = result.apiResponse) {
            is ApiResponse.Success -> with(response.data) {
                // The five crate fields pass by position, so reordering RedemptionRateSuccess's
                // parameters of matching types would swap values without a compile error.
                RedemptionRateSuccess(rate, redemptionRate, dailyLimit, redeemedToday, redeemable)
            }
            is ApiResponse.Failure -> LoyaltyError(result.responseCode.toString())
            is ApiResponse.Exception -> LoyaltyError(response.throwable.message)
        }

    /**
     * A successful redeem yields the new balance, the bonus and the points gained; failures become
     * ClaimError rather than the LoyaltyError the crate call uses.
     */
    fun mapLoyaltyPointRedeem(result: ApiResult<LoyaltyPointRedeemResponse>): ClaimResult =
        when (val response = result.apiResponse) {
            is ApiResponse.Success -> with(response.data) { BalanceSuccess(balance, bonus, gained) }
            is ApiResponse.Failure -> ClaimError(result.responseCode.toString())
            is ApiResponse.Exception -> ClaimError(response.throwable.message)
        }
}
