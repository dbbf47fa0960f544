/*
 * Reads a bet error entry in two passes over the same JSON object. The first pass picks up
 * __typename, then a rewind lets BettingErrorAdapter read the full fragment from the start.
 * Writing puts __typename first and lets BettingErrorAdapter add the fragment's fields next to it.
 */
package app.graphql.adapter

import app.betting.graphql.BetError12
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object TypenameLeafAdapter : ResponseAdapter<BetError12> {
  val fieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BetError12 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read for every typename, with no type condition, and before __typename is
    // checked.
    reader.rewind()
    val betErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)


    // A missing __typename is handed to missingField2 only after the fragment read has finished.
    return BetError12(
      typename = typename ?: missingField2(reader, "__typename"),
      couponBettingErrorFragment = betErrorFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BetError12) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    BettingErrorAdapter.RESPONSE_KEYS
    BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
  }
}
