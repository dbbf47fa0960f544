/*
 * Needs two reads of one JSON object. The loop takes __typename and id; then, after rewind(),
 * MarketSummaryAdapter.fromJson reads the object again for soldeDorFragment. Without the rewind,
 * the fragment adapter would start where the name loop stopped. On output,
 * MarketSummaryAdapter.toJson appends its fields after id, and no object start or end is written
 * here.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import apollo.NullableStringAdapter
import app.net.codec.StringAdapter
import app.betting.graphql.SoldeDor2
import app.matchday.graphql.MarketSummary
import app.matchday.graphql.MarketSummaryAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for SoldeDor2: __typename and an optional id, plus a MarketSummary fragment parsed from
 * the same object.
 */
public object NodeIdAdapter : Adapter<SoldeDor2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SoldeDor2 {
    var __typename: String? = null
    var id: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // id may be missing or null; it is kept as null, not replaced through f_2.s0 the way
        // __typename is.
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the same object
    reader.rewind()
    val soldeDorFragment : MarketSummary = MarketSummaryAdapter.fromJson(reader, customScalarAdapters)
    return SoldeDor2(
      __typename = __typename ?: f_2.s0(reader, "__typename"), 
      id = id,
      soldeDorFragment = soldeDorFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SoldeDor2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    MarketSummaryAdapter.toJson(writer, customScalarAdapters, value.soldeDorFragment)
  }
}
