package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponSelectionGroupType {
  /**
   * Key fields are requestedOdds, selectionGroupType and selectionIndices, in this order.
   */
  val type = U_2("CouponSelectionGroup", listOf("requestedOdds", "selectionGroupType", "selectionIndices"), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(23, 0)

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
}
