package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.GetPendingCoupon
import app.coupon.CouponData as Coupon

class CouponMapping(
    private val mapper: PendingCouponsMapper
) : (GetPendingCoupon) -> Coupon {

    override fun invoke(couponSource: GetPendingCoupon): Coupon = couponSource.run {
        // Each wrapper is unwrapped to its fragment. Only systemBetInfo may be absent.
        // The grouped flag is never supplied for pending coupons.
        mapper.baseCouponMapper.mapCoupon(
            requestId = requestId,
            couponRef = couponRef,
            placedDate = placedDate,
            currency = currency,
            isPBA = isPba,
            bets = bets.map { it.couponBetFragment },
            selections = selections.map { it.couponSelectionFragment },
            selectionGroups = selectionGroups.map { it.couponSelectionGroupFragment },
            fixtures = fixtures.map { it.couponFixtureFragment },
            markets = markets.map { it.couponMarketFragment },
            systemBetInfo = systemBetInfo?.systemBetFragment,
            grouped = null
        )
    }
}
