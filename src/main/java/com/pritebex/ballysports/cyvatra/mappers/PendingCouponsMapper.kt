/*
 * Maps each pending coupon of a response to CouponData through the shared JalveDorMapper, keeping
 * the order of the input.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.JalveDorMapper
import app.coupon.CouponData
import app.betting.graphql.PendingCouponsData
import app.betting.graphql.GetPendingCoupon

class PendingCouponsMapper(
    val baseCouponMapper: JalveDorMapper
) {

    /**
     * Null entries, and entries whose mapping returns null, are skipped, so the result can be
     * shorter than the input. An empty input gives an empty list.
     */
    fun mapPendingCoupons(input: PendingCouponsData): ArrayList<CouponData> {
        return arrayListOf<CouponData>().apply {
            input.getPendingCoupons.forEach { pendingCoupon ->
                pendingCoupon?.mapPendingCoupon()?.also { add(it) }
            }
        }
    }

    /** One pending coupon as the coupon views show it (the same mapping as a coupon fetched by reference). */
    private fun GetPendingCoupon.mapPendingCoupon(): CouponData? = baseCouponMapper.mapCoupon(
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
