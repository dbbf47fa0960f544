/*
 * Turns a BettingCoupon response into whatever the injected mapper's mapCoupon returns, passing
 * its scalar fields straight through and each list as its fragments.
 */
package com.pritebex.ballysports.cyvatra.mappers.pba

import app.jalvedor.prepacks.JalveDorMapper as CouponDomainMapper
import app.betting.graphql.BettingCoupon

internal class PbaDisregardUnapprovedCouponPlacementMapping(private val mapper: CouponDomainMapper) :
    (BettingCoupon) -> Any? {
    /**
     * Each fragment list keeps the order and length of its source list, so an empty list stays
     * empty; the two trailing nulls are passed by position right after markets.
     */
    override fun invoke(response: BettingCoupon): Any? = mapper.mapCoupon(
        requestId = response.requestId,
        couponRef = response.couponRef,
        placedDate = response.placedDate,
        currency = response.currency,
        isPBA = response.isPba,
        bets = response.bets.map { it.couponBetFragment },
        selections = response.selections.map { it.couponSelectionFragment },
        selectionGroups = response.selectionGroups.map { it.couponSelectionGroupFragment },
        fixtures = response.fixtures.map { it.couponFixtureFragment },
        markets = response.markets.map { it.couponMarketFragment },
        null,
        null
    )

}
