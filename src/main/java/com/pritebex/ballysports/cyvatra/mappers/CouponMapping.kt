package com.pritebex.ballysports.cyvatra.mappers

import app.betting.graphql.GetPendingCoupon
import app.jalvedor.prepacks.Coupon

class CouponMapping(
    private val mapper: PendingCouponsMapper
) : (GetPendingCoupon) -> Coupon {

    override fun invoke(couponSource: GetPendingCoupon): Coupon = couponSource.run {
        // Each wrapper is unwrapped to its fragment. Only systemBetInfo may be absent.
        // Restrictions are never supplied for pending coupons.
        mapper.baseCouponMapper.mapCoupon(
            requestId = requestId,
            couponRef = couponRef,
            placedDate = placedDate,
            currency = currency,
            isPba = isPba,
            bets = bets.map { it.couponBetFragment },
            selections = selections.map { it.couponSelectionFragment },
            selectionGroups = selectionGroups.map { it.couponSelectionGroupFragment },
            fixtures = fixtures.map { it.couponFixtureFragment },
            markets = markets.map { it.couponMarketFragment },
            systemBetInfo = systemBetInfo?.systemBetFragment,
            restrictions = null
        )
    }
}
