/*
 * Names CouponPlacementFailureResponse with three empty lists beside a CouponObjectAdapter built
 * from 16 and 0.
 */
package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponPlacementFailureResponseType {
  val type = U_2("CouponPlacementFailureResponse", emptyList(), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(16, 0)
}
