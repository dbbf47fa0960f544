/*
 * Keeps the promotion loyalty state for the UI: an opt-in flag and the last loaded points crate,
 * each exposed as a StateFlow. The suspend calls take a nullable loyalty token, ask the
 * repository, and map its sealed results into that state, logging errors. A null token skips the
 * request and is treated as opted out or ignored. buildCrateSummary then turns a crate and a
 * points balance into display data.
 */
package com.pritebex.ballysports.promotion.domain.managers

import app.logging.Log2
import app.logging.Logger2
import app.loyalty.LoyaltyManager
import app.promotion5.ConsentResult
import app.promotion5.LoyaltyError
import app.promotion5.RedeemError
import app.promotion5.RedeemableLoyaltyData
import app.promotion5.RedemptionRateSuccess
import app.promotion5.SetConsentSuccess
import com.pritebex.ballysports.helpers.models.enums.LoyaltyOptInState
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointConsentRequest
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointCrateRequest
import com.pritebex.ballysports.promotion.data.repositories.PromotionRewardRepository as LoyaltyPointRepository
import environment.BaseUrls
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PromotionRewardManager(
    val promotionRewardRepository: LoyaltyPointRepository,
    private val baseUrls: BaseUrls,
) : LoyaltyManager {
    /**
     * Starts opted out; only a SetConsentSuccess in handleLoyaltyPointConsent or a direct
     * updateOptInState call changes it.
     */
    private val optInState = MutableStateFlow(LoyaltyOptInState.OPTED_OUT)
    override val optInStateFlow: StateFlow<LoyaltyOptInState> = optInState
    /**
     * Holds the last crate from getLoyaltyPointCrate, or null when none was loaded or the last
     * lookup failed; it is public and writable, so rewardConsentFlow is the read-only view for
     * collectors.
     */
    val rewardConsent = MutableStateFlow<RedemptionRateSuccess?>(null)
    val rewardConsentFlow: StateFlow<RedemptionRateSuccess?> = rewardConsent

    suspend fun getLoyaltyPointCrate(loyaltyToken: String?) {
        // A missing token returns before any request and leaves the current crate as it is, unlike
        // a failed lookup, which clears it.
        if (loyaltyToken == null) return
        val request = LoyaltyPointCrateRequest(sessionId = loyaltyToken)
        // A failed lookup clears any previously loaded crate
        rewardConsent.value = when (val crateResult = promotionRewardRepository.getLoyaltyPointCrate(request)) {
            is RedemptionRateSuccess -> crateResult
            is LoyaltyError -> {
                Log2.tag("PromotionRewardManager")
                Logger2.d(crateResult.error)
                null
            }
            else -> null
        }
    }

    fun buildCrateSummary(
        availableLoyaltyPoints: Long?,
        loyaltyDetails: RedemptionRateSuccess?,
    ): RedeemableLoyaltyData {
        // Falls back to a rate of 100.0 when there are no details or no rate.
        val rate = loyaltyDetails?.redemptionRate ?: 100.0
        val redeemablePoints = loyaltyDetails?.redeemable
        return RedeemableLoyaltyData(
            convertibleBalance = availableLoyaltyPoints?.let {
                // Caps the balance at the redeemable amount: 500 available with 300 redeemable
                // gives 300. With no balance the redeemable amount is used, and with neither the
                // result is 0.
                if (redeemablePoints != null) minOf(it, redeemablePoints)
                else it
            } ?: redeemablePoints ?: 0L,
            redemptionRate = rate,
            imageBaseUrl = baseUrls.web,
        )
    }

    suspend fun handleLoyaltyPointConsent(loyaltyToken: String?): LoyaltyOptInState? {
        val responseBlock = when (loyaltyToken) {
            // A missing token counts as not consented without calling the repository, so the state
            // becomes OPTED_OUT.
            null -> SetConsentSuccess(type = null, isConsent = false)
            else -> {
                val consentRequest = LoyaltyPointConsentRequest(
                    sessionId = loyaltyToken,
                )
                promotionRewardRepository.getLoyaltyPointConsent(consentRequest)
            }
        }
        // Any result type other than the two handled here leaves the state unchanged, and the
        // current value is returned.
        when (responseBlock) {
            is RedeemError -> {
                Log2.tag("PromotionRewardManager")
                Logger2.d(responseBlock.error)
                // Null signals failure; the opt-in state is left as it was.
                return null
            }
            is SetConsentSuccess -> {
                updateOptInState(isOptedIn = responseBlock.isConsent)
            }
        }
        return optInStateFlow.value
    }

    fun updateOptInState(isOptedIn: Boolean) {
        optInState.value = when (isOptedIn) {
            true -> LoyaltyOptInState.OPTED_IN
            false -> LoyaltyOptInState.OPTED_OUT
        }
    }

    /**
     * Sends the consent choice, but this method alone never changes optInState; callers update it
     * separately if needed.
     */
    suspend fun setLoyaltyRewardConsent(loyaltyToken: String?, isConsent: Boolean): ConsentResult {
        val response = when (loyaltyToken) {
            null -> SetConsentSuccess(type = null, isConsent = false)
            else -> {
                val consentRequest = LoyaltyPointConsentRequest(
                    sessionId = loyaltyToken,
                    value = isConsent.toString().replaceFirstChar(Char::uppercaseChar),
                )
                promotionRewardRepository.setLoyaltyPointConsent(consentRequest)
            }
        } ?: SetConsentSuccess(type = null, isConsent = false)
        return response
    }
}
