package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.CouponPlacementSuccessMapper
import app.betting.graphql.Coupon3

class CouponPlacementSuccessMapperMap1(
    private val converter: CouponPlacementSuccessMapper,
    private val source: Coupon3,
) {
    /**
     * Every field comes from the coupon argument except the system-bet fragment, which is always
     * read from the source given at construction. isClaimable is always passed as null.
     */
    operator fun invoke(coupon: Coupon3) =
        converter.baseCouponMapper.mapCoupon(
            id = coupon.requestId,
            rawCouponId = coupon.couponRef,
            dateString = coupon.placedDate,
            currencyString = coupon.currency,
            isPba = coupon.isPba,
            couponBetFragments = coupon.bets.map { it.couponBetFragment },
            couponSelectionFragments = coupon.selections.map { it.couponSelectionFragment },
            couponSelectionGroupFragments = coupon.selectionGroups.map { it.couponSelectionGroupFragment },
            couponFixtureFragments = coupon.fixtures.map { it.couponFixtureFragment },
            couponMarketFragments = coupon.markets.map { it.couponMarketFragment },
            systemBetFragment = source.systemBetInfo?.systemBetFragment,
            isClaimable = null
        )
}
