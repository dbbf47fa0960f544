/*
 * Maps an optional coupon fetched by its reference to CouponData, or returns null when no coupon
 * arrived.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.jalvedor.prepacks.JalveDorMapper
import app.coupon.CouponData
import app.betting.graphql.GetCouponByCouponRef

class CouponByRefMapper(
    val baseCouponMapper: JalveDorMapper
) {

    fun mapCoupon(coupon: GetCouponByCouponRef?): CouponData? {
        return coupon?.mapCouponByRef()
    }

    /**
     * The mapping object is built from this mapper and the coupon, then invoked on that same
     * coupon.
     */
    private fun GetCouponByCouponRef.mapCouponByRef(): CouponData = CouponByRefMapperMap1(this@CouponByRefMapper, this)(this)
}
