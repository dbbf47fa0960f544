/*
 * Names CouponPlacementSuccessResponse with three empty lists beside a CouponObjectAdapter built
 * from 20 and 0.
 */
package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponPlacementSuccessResponseType {
  val type = U_2("CouponPlacementSuccessResponse", emptyList(), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(20, 0)
}
