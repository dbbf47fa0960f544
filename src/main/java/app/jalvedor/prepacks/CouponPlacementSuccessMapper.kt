package app.jalvedor.prepacks

import app.betting.graphql.Coupon3
import app.coupon.CouponData
import com.pritebex.ballysports.cyvatra.mappers.CouponPlacementSuccessMapperMap1

/**
 * Maps the coupon of a placement success response to the coupon the receipt shows, through
 * baseCouponMapper (the decompiled CouponPlacementSuccessMapperMap1 holds the mapping).
 */
class CouponPlacementSuccessMapper(
    val baseCouponMapper: JalveDorMapper,
) {
    fun map(coupon: Coupon3): CouponData = CouponPlacementSuccessMapperMap1(this, coupon)(coupon)
}
