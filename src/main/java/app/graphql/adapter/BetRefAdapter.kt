/*
 * Reads a Bet5 from one JSON object in two passes. The first pass takes __typename and the
 * nullable betRef. After a rewind, the second pass reads the whole object through BetAdapter.read
 * to build couponBetFragment. Writing mirrors this: the two named fields come first, then
 * BetAdapter.write adds its own fields to the same object. No object start or end is written here.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.NullableStringAdapter
import app.net.codec.StringAdapter
import app.betting.graphql.Bet5
import app.matchday.graphql.Bet
import app.matchday.graphql.BetAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object BetRefAdapter : Adapter<Bet5> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "betRef")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Bet5 {
    var __typename: String? = null
    var betRef: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // betRef may stay null and is passed straight through, unlike __typename, which falls back
        // to f_2.s0 when absent.
        1 -> betRef = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val couponBetFragment =
        BetAdapter.read(reader, customScalarAdapters)
    return Bet5(
      __typename = __typename ?: f_2.s0(reader, "__typename"), 
      betRef = betRef,
      couponBetFragment = couponBetFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bet5,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("betRef")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.betRef)
    BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
  }
}
