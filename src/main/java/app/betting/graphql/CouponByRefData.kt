package app.betting.graphql

import com.apollographql.apollo.api.Query

/**
 * The field is nullable, so a lookup by reference may return no coupon.
 */
data class CouponByRefData(
  val getCouponByCouponRef: GetCouponByCouponRef?,
) : Query.Data {
  // Reports the schema type name rather than the Kotlin class name.
  override fun toString(): String = "Data(getCouponByCouponRef=$getCouponByCouponRef)"
}
