/*
 * Names the schema type CouponPlacementApprovalPendingResponse with three empty lists and pairs it
 * with CouponObjectAdapter(15, 0).
 */
package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponPlacementApprovalPendingResponseType {
  val type = U_2("CouponPlacementApprovalPendingResponse", emptyList(), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(15, 0)
}
