/*
 * Reads and writes the data object of the coupon lookup, whose single field "getCouponByCouponRef"
 * is delegated to PlacedCouponAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.CouponByRefData
import app.betting.graphql.GetCouponByCouponRef

object GetCouponByCouponRefAdapter : j4.a_2<CouponByRefData> {
  val RESPONSE_NAMES = listOf("getCouponByCouponRef")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): CouponByRefData {
    var getCouponByCouponRef: GetCouponByCouponRef? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result stays null if the key is absent, and the Data object is built with it as
        // null.
        0 -> getCouponByCouponRef = j4.b_2.b(j4.b_2.c(PlacedCouponAdapter, false)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    return CouponByRefData(
      getCouponByCouponRef = getCouponByCouponRef
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: CouponByRefData) {
    writer.p0("getCouponByCouponRef")
    // Writing uses the same wrapper chain as reading, so the two paths stay in step.
    j4.b_2.b(j4.b_2.c(PlacedCouponAdapter, false)).i(writer, customScalarAdapters, value.getCouponByCouponRef)
  }
}
