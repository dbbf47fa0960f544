package app.graphql.types

import app.graphql.coupons.CouponObjectAdapter
import j4.U_2

object CouponSelectionType {
  /**
   * Three key fields are listed, in this order: fixtureId, marketId, selectionId.
   */
  val type = U_2("CouponSelection", listOf("fixtureId", "marketId", "selectionId"), emptyList(), emptyList())
  val adapter: CouponObjectAdapter = CouponObjectAdapter(22, 0)

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
}
