/*
 * Builds a CouponBetError from __typename plus a fragment. The loop reads __typename, the reader
 * is rewound, and BettingErrorAdapter.readFromJson takes the whole object for
 * couponBettingErrorFragment. Writing emits __typename, then BettingErrorAdapter.writeToJson's
 * fields in the same object. BetErrorGroupAdapter reaches this adapter through obj(true).list()
 * for each element of betErrors.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import app.net.codec.StringAdapter
import app.betting.graphql.CouponBetError
import app.betting.graphql.BettingError
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object TypenameFragmentAdapter : Adapter<CouponBetError> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CouponBetError {
    var __typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val couponBettingErrorFragment =
        BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
    // Only __typename can fall back to f_2.s0; the fragment comes straight from
    // BettingErrorAdapter.
    return CouponBetError(
      __typename = __typename ?: f_2.s0(reader, "__typename"), 
      couponBettingErrorFragment = couponBettingErrorFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CouponBetError,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BettingErrorAdapter.writeToJson(writer, customScalarAdapters,
        value.couponBettingErrorFragment)
  }
}
