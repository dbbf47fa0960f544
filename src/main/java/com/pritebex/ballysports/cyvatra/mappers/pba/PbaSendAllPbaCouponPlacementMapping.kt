/*
 * Turns a PlacedCoupon response into whatever the injected mapper's mapCoupon returns, passing its
 * scalar fields unchanged and each list as its fragments.
 */
package com.pritebex.ballysports.cyvatra.mappers.pba

import app.jalvedor.prepacks.JalveDorMapper as CouponDomainMapper
import app.betting.graphql.PlacedCoupon

internal class PbaSendAllPbaCouponPlacementMapping(private val mapper: CouponDomainMapper) :
    (PlacedCoupon) -> Any? {
    /**
     * Nothing is filtered: every bet, selection, group, fixture and market entry yields one
     * fragment, and the two positional nulls after markets are always sent.
     */
    override fun invoke(response: PlacedCoupon): Any? = mapper.mapCoupon(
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
