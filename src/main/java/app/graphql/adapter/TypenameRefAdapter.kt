/*
 * Pairs a market's __typename with a market fragment parsed from the same JSON object. fromJson
 * scans for __typename, rewinds, and hands the whole object to MarketAdapter3.readMarket. toJson
 * writes __typename, and then MarketAdapter3.writeMarket adds the fragment's fields after it.
 */
package app.graphql.adapter

import app.matchday.graphql.MarketAdapter3
import app.betting.graphql.MarketWithFragment
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object TypenameRefAdapter : ResponseAdapter<MarketWithFragment> {
  val fieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketWithFragment {
    var typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The rewind is needed because the scan has moved the reader. The fragment is read for every
    // typename.
    reader.rewind()
    val marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters)


    // __typename is required and goes to missingField2 if it is absent, which is checked only
    // after the fragment has been read.
    return MarketWithFragment(
      typename = typename ?: missingField2(reader, "__typename"),
      marketFragment = marketFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketWithFragment) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
  }
}
