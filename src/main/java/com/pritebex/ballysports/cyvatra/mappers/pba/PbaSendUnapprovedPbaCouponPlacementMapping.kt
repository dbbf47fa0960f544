/*
 * Maps the GraphQL Coupon type, imported as UnapprovedPbaCoupon, into the result of the injected
 * mapper's mapCoupon, copying scalar fields and unwrapping list entries to fragments.
 */
package com.pritebex.ballysports.cyvatra.mappers.pba

import app.jalvedor.prepacks.JalveDorMapper as CouponDomainMapper
import app.betting.graphql.Coupon as UnapprovedPbaCoupon

internal class PbaSendUnapprovedPbaCouponPlacementMapping(private val mapper: CouponDomainMapper) :
    (UnapprovedPbaCoupon) -> Any? {
    /**
     * isPBA is taken from the response's own isPba field, not a constant; each fragment list
     * matches its source one to one, and both trailing arguments are null.
     */
    override fun invoke(response: UnapprovedPbaCoupon): Any? = mapper.mapCoupon(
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
