/*
 * Converts Odds3 between JSON and objects for one selection's odds: fromJson reads keys until
 * selectName gives an index outside 0..4, verifies the three required strings and builds the
 * result, and toJson writes the same five keys in list order.
 */
package app.matchday.graphql

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import com.bumptech.glide.f_2

object OddsAdapter7 : ResponseAdapter<Odds3> {
  /**
   * Positions in this list are the when branch numbers in fromJson, so presentationOdds is branch
   * 4.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "marketId", "selectionId", "odds",
      "presentationOdds")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Odds3 {
    var typename: String? = null
    var marketId: String? = null
    var selectionId: String? = null
    var odds: Any? = null
    var presentationOdds: PresentationOdds5? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        1 -> marketId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        2 -> selectionId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

        // odds and presentationOdds are optional and are not checked after the loop.
        3 -> odds = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)

        // Nested presentation odds go to OddsAdapter8 wrapped in a nullable adapter, so a JSON
        // null leaves presentationOdds null.
        4 -> presentationOdds = Adapters.nullable(Adapters.obj(OddsAdapter8,
            false)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // __typename, marketId and selectionId must each have been read; any missing one is passed by
    // name to f_2.s0.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (marketId == null) {
      f_2.s0(reader, "marketId")
    }
    if (selectionId == null) {
      f_2.s0(reader, "selectionId")
    }
    return Odds3(
      typename = typename,
      marketId = marketId,
      selectionId = selectionId,
      odds = odds,
      presentationOdds = presentationOdds,
    )
  }

  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters,
      `value`: Odds3) {
    writer.p0("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.p0("marketId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.marketId)
    writer.p0("selectionId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.selectionId)
    writer.p0("odds")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.odds)
    writer.p0("presentationOdds")
    // Writes presentationOdds with the same nullable OddsAdapter8 pairing that fromJson reads it
    // with.
    Adapters.nullable(Adapters.obj(OddsAdapter8,
        false)).toJson(writer, customScalarAdapters, value.presentationOdds)
  }
}
