/*
 * Names CouponPlacementUpdate with three empty lists and pairs it with CouponObjectAdapter(21, 0).
 */
package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponPlacementUpdateType {
  val type = U_2("CouponPlacementUpdate", emptyList(), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(21, 0)
}
