/*
 * Reads and writes a success response made of __typename and a single coupon, and hands the coupon
 * object to PlacedCouponAdapter3 through b_2.c in both directions; both fields are required when
 * reading.
 */
package app.graphql.adapter

import app.betting.graphql.SuccessResponse3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponResultAdapter : a_2<SuccessResponse3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "coupon")

  override fun d(reader: d_2, customScalarAdapters: A_2):
      SuccessResponse3 {
    var __typename: String? = null
    var coupon: app.betting.graphql.BettingCoupon? = null

    // Field order is free; the loop stops at the first selectName result other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> coupon = b_2.c(PlacedCouponAdapter3, false).d(reader, customScalarAdapters)
        else -> break
      }
    }

    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }

    // If f_2.s0 returns for a missing coupon, coupon!! below throws NullPointerException.
    if (coupon == null) {
      f_2.s0(reader, "coupon")
    }

    return SuccessResponse3(
      typename = __typename,
      coupon = coupon!!
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: SuccessResponse3
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters,
        value.typename)

    writer.p0("coupon")
    b_2.c(PlacedCouponAdapter3, false).i(writer,
        customScalarAdapters, value.coupon)
  }
}
