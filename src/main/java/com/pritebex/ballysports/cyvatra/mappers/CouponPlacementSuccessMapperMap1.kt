package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.CouponPlacementSuccessMapper
import app.betting.graphql.Coupon3

class CouponPlacementSuccessMapperMap1(
    private val converter: CouponPlacementSuccessMapper,
    private val source: Coupon3,
) {
    /**
     * Every field comes from the coupon argument except the system-bet fragment, which is always
     * read from the source given at construction. grouped is always passed as null.
     */
    operator fun invoke(coupon: Coupon3) =
        converter.baseCouponMapper.mapCoupon(
            requestId = coupon.requestId,
            couponRef = coupon.couponRef,
            placedDate = coupon.placedDate,
            currency = coupon.currency,
            isPBA = coupon.isPba,
            bets = coupon.bets.map { it.couponBetFragment },
            selections = coupon.selections.map { it.couponSelectionFragment },
            selectionGroups = coupon.selectionGroups.map { it.couponSelectionGroupFragment },
            fixtures = coupon.fixtures.map { it.couponFixtureFragment },
            markets = coupon.markets.map { it.couponMarketFragment },
            systemBetInfo = source.systemBetInfo?.systemBetFragment,
            grouped = null
        )
}
