package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.JalveDorMapper
import app.coupon.CouponData
import app.betting.graphql.PendingCouponsData

class PendingCouponsMapper(
    val baseCouponMapper: JalveDorMapper
) {

    /**
     * Null entries and coupons that map to null are skipped. The rest keep their input order.
     */
    fun mapPendingCoupons(input: PendingCouponsData): ArrayList<CouponData> {
        return arrayListOf<CouponData>().apply {
            input.pendingCoupons.forEach { pendingCoupon ->
                pendingCoupon?.mapPendingCoupon()?.also { add(it) }
            }
        }
    }
}
