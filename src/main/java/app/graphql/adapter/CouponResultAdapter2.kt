/*
 * Maps a success-response JSON object, which holds a typename and a nested coupon, to
 * SuccessResponse and back. The coupon object goes to PlacedCouponAdapter4 through Adapters.obj
 * with the flag false in both directions, and a missing typename or coupon is replaced by the
 * result of f_2.s0 with that field's name.
 */
package app.graphql.adapter

import app.betting.graphql.Coupon2
import app.betting.graphql.SuccessResponse
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object CouponResultAdapter2 : Adapter<SuccessResponse> {
  val FIELD_NAMES = listOf("__typename", "coupon")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SuccessResponse {
    var __typename: String? = null
    var coupon: Coupon2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            coupon = Adapters.obj(PlacedCouponAdapter4, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SuccessResponse(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      coupon = coupon ?: f_2.s0(reader, "coupon")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SuccessResponse
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("coupon")
    // Uses the same adapter and flag as fromJson, so a decoded coupon is written back through one
    // adapter configuration.
    Adapters.obj(PlacedCouponAdapter4, false).toJson(writer, customScalarAdapters, value.coupon)
  }
}
