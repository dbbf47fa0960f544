/*
 * Maps a coupon fetched by its reference to coupon data through the base coupon mapper. The
 * mapping has the same shape as the bet-history mapping, but fixtures come from
 * couponFixtureFragment and grouped is left null.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.GetCouponByCouponRef
import app.coupon.CouponData as DomainCouponByRef

internal class CouponByRefMapperMap1(
    private val couponByRefMapper: CouponByRefMapper,
    private val couponByRef: GetCouponByCouponRef?
) : Function1<GetCouponByCouponRef, DomainCouponByRef> {
    override fun invoke(p1: GetCouponByCouponRef): DomainCouponByRef {
        // systemBetInfo comes from the nullable constructor couponByRef, not from p1. When
        // couponByRef is null, the mapper gets a null systemBetInfo even if p1 has one.
        return couponByRefMapper.baseCouponMapper.mapCoupon(
            requestId = p1.requestId,
            couponRef = p1.couponRef,
            placedDate = p1.placedDate,
            currency = p1.currency,
            isPBA = p1.isPba,
            bets = p1.bets.map { mapping -> mapping.couponBetFragment },
            selections = p1.selections.map { mapping -> mapping.couponSelectionFragment },
            selectionGroups = p1.selectionGroups.map { mapping -> mapping.couponSelectionGroupFragment },
            fixtures = p1.fixtures.map { mapping -> mapping.couponFixtureFragment },
            markets = p1.markets.map { mapping -> mapping.couponMarketFragment },
            systemBetInfo = couponByRef?.systemBetInfo?.systemBetFragment,
            grouped = null
        )
    }
}
