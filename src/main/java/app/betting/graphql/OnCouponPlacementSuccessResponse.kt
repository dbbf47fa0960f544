/*
 * Wraps a single non-null Coupon3; equality and hashCode delegate entirely to it, so two responses
 * holding equal coupons are equal.
 */
package app.betting.graphql

class OnCouponPlacementSuccessResponse(val coupon: Coupon3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCouponPlacementSuccessResponse) return false
        if (coupon != other.coupon) return false
        return true
    }

    override fun hashCode(): Int {
        return coupon.hashCode()
    }

    override fun toString(): String {
        return "OnCouponPlacementSuccessResponse(coupon=$coupon)"
    }
}
