package app.betting.graphql

import j4.a0_2

/**
 * The field is nullable, so a lookup by reference may return no coupon.
 */
data class CouponByRefData(
  val getCouponByCouponRef: GetCouponByCouponRef?,
) : a0_2 {
  // Reports the schema type name rather than the Kotlin class name.
  override fun toString(): String = "Data(getCouponByCouponRef=$getCouponByCouponRef)"
}
