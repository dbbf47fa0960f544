/*
 * Maps a bet-history CouponNode to coupon data through the base coupon mapper, unwrapping each
 * nested list to its fragment and marking the coupon as grouped. The map extension builds the
 * mapper with the same node that it then invokes it on.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.CouponSelectionMapper
import app.betting.graphql.CouponNode
import app.coupon.CouponData as DomainListBet

private class BetHistoryCouponMapperMap1(
    private val couponSelectionMapper: CouponSelectionMapper,
    private val couponNode: CouponNode
) : Function1<CouponNode, DomainListBet> {
    override fun invoke(p1: CouponNode): DomainListBet {
        // systemBetInfo is read from the constructor's couponNode, not from p1. The two sources
        // agree only because the map extension passes one node to both.
        return couponSelectionMapper.baseCouponMapper.mapCoupon(
            requestId = p1.requestId,
            couponRef = p1.couponRef,
            placedDate = p1.placedDate,
            currency = p1.currency,
            isPBA = p1.isPba,
            bets = p1.bets.map { mapping -> mapping.couponBetFragment },
            selections = p1.selections.map { mapping -> mapping.couponSelectionFragment },
            selectionGroups = p1.selectionGroups.map { mapping -> mapping.couponSelectionGroupFragment },
            fixtures = p1.fixtures.map { mapping -> mapping.fixtureFragment },
            markets = p1.markets.map { mapping -> mapping.couponMarketFragment },
            systemBetInfo = couponNode.systemBetInfo?.systemBetFragment,
            grouped = true
        )
    }
}

/** A coupon of the history page as the coupon views show it (the lambda above, as R8 left it). */
internal fun CouponSelectionMapper.map(node: CouponNode): DomainListBet? = BetHistoryCouponMapperMap1(this, node)(node)
