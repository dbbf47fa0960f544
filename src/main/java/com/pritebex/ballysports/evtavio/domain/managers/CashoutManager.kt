/*
 * Cashes out a bet and checks whether a bet has already been cashed out. cashout checks its three
 * inputs, maps the caller's odds-change preference onto the live-delay value-change setting, and
 * sends the request with the auth token through the cash-out repository. isBetCashedOut loads the
 * coupon with the same token and scans its bets, looking inside round-robin groups for the bet
 * reference.
 */
package com.pritebex.ballysports.evtavio.domain.managers

import cashout.CashoutHandler
import app.error.resource.DomainCashout
import com.pritebex.ballysports.datastore.cyvatra.type.AllowCashoutValueChangeDuringLiveDelay
import repository.CashoutRepository
import com.pritebex.ballysports.cyvatra.repositories.CouponRepository
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import app.graphql.types.CashoutRequest
import kambiauth.KambiAuthProvider
import logging.LogWriter
import logging.Logger

class CashoutManager(
    private val kambiManager: KambiAuthProvider,
    private val cashoutRepository: CashoutRepository,
    private val couponRepository: CouponRepository,
) : CashoutHandler {
    override suspend fun cashout(
        couponRef: String?,
        betRef: String?,
        amount: Long?,
        options: OddsChangeControlOptions,
    ): DomainCashout {
        // If any input is null, the call logs and returns a default DomainCashout without reaching
        // the repository.
        if (couponRef == null || betRef == null || amount == null) {
            Logger.tag("CashoutManager")
            LogWriter.write()
            return DomainCashout()
        }

        val params = CashoutRequest(
            allowCashoutValueChangeDuringLiveDelay = when (options) {
                // The when has no else branch, so adding an option breaks compilation until it is
                // mapped here.
                OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES -> AllowCashoutValueChangeDuringLiveDelay.ANY
                OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY -> AllowCashoutValueChangeDuringLiveDelay.HIGHER
                OddsChangeControlOptions.ASK_FOR_APPROVAL -> AllowCashoutValueChangeDuringLiveDelay.NO
            },
            couponRef = couponRef,
            betRef = betRef,
            amount = amount,
        )

        // A missing token becomes an empty string, and the request is still sent.
        val kambiToken = kambiManager.getKambiToken().orEmpty()

        return cashoutRepository.cashout(params, kambiToken)
    }

    override suspend fun isBetCashedOut(couponRef: String, betRef: String): Boolean {
        val kambiToken = kambiManager.getKambiToken().orEmpty()

        // A missing coupon or bet list counts as not cashed out.
        val bets = couponRepository.getCouponByRef(couponRef, kambiToken)?.bets ?: return false
        // The first bet matching the reference decides the result
        for (bet in bets) {
            when (bet.domainBetType) {
                // A round-robin bet with no matching leg skips its own card check.
                DomainBetType.ROUND_ROBIN -> {
                    val roundRobinBet = bet.roundRobinData?.roundRobinGroups
                        ?.flatMap { it.roundRobinListController.data }
                        ?.firstOrNull { it.betRef == betRef }
                    if (roundRobinBet != null) return roundRobinBet.status == BetStatus.CASHED_OUT
                    continue
                }

                else -> {}
            }
            val couponCardData = bet.couponCardData
            // A null couponCardData never matches, because betRef is non-null.
            if (couponCardData?.betRef == betRef) return couponCardData?.betStatus == BetStatus.CASHED_OUT
        }
        return false
    }
}
