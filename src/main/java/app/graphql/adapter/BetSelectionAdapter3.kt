/*
 * Maps a Bet6 to and from a JSON object with five fields: __typename, an Int list
 * selectionGroupIndices, a list of bet errors, untyped betOdds and optional presentation odds.
 * fromJson collects them in nullable locals by matching names, so the input order does not matter
 * and a repeated name keeps its last value. It then checks the three required fields. toJson
 * writes all five by name in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.IntAdapter
import apollo.NullableAnyAdapter
import app.net.codec.StringAdapter
import apollo.list
import apollo.nullable
import apollo.obj
import app.betting.graphql.Bet6
import app.betting.graphql.BetPresentationOdds
import app.betting.graphql.BettingErrorEntry as BetSelectionError
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object BetSelectionAdapter3 : Adapter<Bet6> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "selectionGroupIndices",
      "betErrors", "betOdds", "betPresentationOdds")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bet6 {
    var __typename: String? = null
    var selectionGroupIndices: List<Int>? = null
    var betErrors: List<BetSelectionError>? = null
    // betOdds holds whatever value NullableAnyAdapter produced, with no type check, and may stay
    // null.
    var betOdds: Any? = null
    var betPresentationOdds: BetPresentationOdds? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> selectionGroupIndices = IntAdapter.list().fromJson(reader, customScalarAdapters)
        2 -> betErrors =
            BetSelectionErrorAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        3 -> betOdds = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // If betPresentationOdds never appears, the local keeps its initial null and the result
        // carries null.
        4 -> betPresentationOdds =
            OddsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename, selectionGroupIndices and betErrors go to f_2.s0 when missing; betOdds and
    // betPresentationOdds are left null.
    return Bet6(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      selectionGroupIndices = selectionGroupIndices ?: f_2.s0(reader, "selectionGroupIndices"),
      betErrors = betErrors ?: f_2.s0(reader, "betErrors"),
      betOdds = betOdds,
      betPresentationOdds = betPresentationOdds
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Bet6,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("selectionGroupIndices")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.selectionGroupIndices)
    writer.name("betErrors")
    BetSelectionErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.betErrors)
    writer.name("betOdds")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.betOdds)
    writer.name("betPresentationOdds")
    OddsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.betPresentationOdds)
  }
}
