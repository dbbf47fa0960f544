/*
 * Converts a coupon response object to and from LiveDelayPendingResponse2, which has a type name,
 * a couponRef of any JSON shape and an optional integer delay. fromJson collects the fields, in
 * any order, into local nullable variables. It builds the result once selectName stops matching.
 * toJson writes the same three names in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.LiveDelayPendingResponse2
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

object CouponAdapter : ResponseAdapter<LiveDelayPendingResponse2> {
  private val RESPONSE_NAMES = listOf("__typename", "couponRef", "delayBeforeAcceptingBet")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          LiveDelayPendingResponse2 {
    var __typename: String?= null
    var couponRef: Any? = null
    var delayBeforeAcceptingBet: Int? = null
    while (true) {
      // selectName gives the field's position in RESPONSE_NAMES, so 2 means
      // delayBeforeAcceptingBet. Any result other than 0, 1 or 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> couponRef = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> delayBeforeAcceptingBet = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename and couponRef are required: a missing one is handed to f_2.s0 with the
    // reader and its name. A missing delay stays null.
    return LiveDelayPendingResponse2(
            typeName = __typename ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
            delayBeforeAcceptingBet = delayBeforeAcceptingBet
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
          LiveDelayPendingResponse2
  ): Unit {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("couponRef")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.couponRef)
    writer.name("delayBeforeAcceptingBet")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.delayBeforeAcceptingBet)
  }
}
