/*
 * Runs each loyalty point call (reading or setting consent, fetching a crate, redeeming points) on
 * the injected IO dispatcher, then passes the raw API result straight to the matching mapper
 * function. The repository keeps no state, and each method is one API call followed by one
 * mapping.
 */
package com.pritebex.ballysports.promotion.data.repositories

import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointConsentRequest
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointCrateRequest
import com.pritebex.ballysports.promotion.data.models.api.request.loyaltypoint.LoyaltyPointRedeemRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import promotionapi.PromotionRewardApi
import rewardmappers.PromotionRewardMapper

class PromotionRewardRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: PromotionRewardApi,
    private val mapper: PromotionRewardMapper
){
    suspend fun getLoyaltyPointConsent(
        request: LoyaltyPointConsentRequest
    ) = withContext(ioDispatcher){
        mapper.mapLoyaltyPointConsent(api.getLoyaltyPointConsent(request))
    }

    /**
     * Uses the same mapper function as the read call, so reading and setting consent return the
     * same mapped type.
     */
    suspend fun setLoyaltyPointConsent(
        request: LoyaltyPointConsentRequest
    ) = withContext(ioDispatcher){
        mapper.mapLoyaltyPointConsent(api.setLoyaltyPointConsent(request))
    }

    suspend fun getLoyaltyPointCrate(
        request: LoyaltyPointCrateRequest
    ) = withContext(ioDispatcher){
        mapper.mapLoyaltyPointCrate(api.getLoyaltyPointCrate(request))
    }

    /**
     * Failures from the API or the mapper are not caught here and reach the caller.
     */
    suspend fun redeemLoyaltyPoint(
        request: LoyaltyPointRedeemRequest
    ) = withContext(ioDispatcher){
        mapper.mapLoyaltyPointRedeem(api.redeemLoyaltyPoint(request))
    }

}
