/*
 * Maps the GraphQL Coupon2 type, imported here as UnapprovedCoupon, through the injected mapper's
 * mapCoupon, forwarding its scalar fields unchanged and each list as its fragments.
 */
package com.pritebex.ballysports.cyvatra.mappers.pba

import app.jalvedor.prepacks.JalveDorMapper as CouponDomainMapper
import app.betting.graphql.Coupon2 as UnapprovedCoupon

internal class PbaSendUnapprovedCouponPlacementMapping(private val mapper: CouponDomainMapper) :
    (UnapprovedCoupon) -> Any? {
    /**
     * The result is typed Any?, so callers must cast or inspect what mapCoupon returns themselves;
     * both trailing arguments are always null.
     */
    override fun invoke(response: UnapprovedCoupon): Any? = mapper.mapCoupon(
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
