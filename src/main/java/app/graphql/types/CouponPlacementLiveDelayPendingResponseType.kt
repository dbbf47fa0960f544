/*
 * Names CouponPlacementLiveDelayPendingResponse with three empty lists and pairs it with
 * CouponObjectAdapter(17, 0).
 */
package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponPlacementLiveDelayPendingResponseType {
  val type = U_2("CouponPlacementLiveDelayPendingResponse", emptyList(), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(17, 0)
}
