/*
 * Decodes GeneralError4 by first scanning the object for __typename. It then rewinds so that
 * BettingErrorAdapter reads every field of the same object as the error fragment. toJson emits
 * __typename and then has BettingErrorAdapter write the fragment stored on the value.
 */
package app.graphql.adapter

import app.betting.graphql.GeneralError4
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object TypenameLeafCAdapter : ResponseAdapter<GeneralError4> {
  val fieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GeneralError4 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the object's first field. No type condition is checked, so
    // every typename gets a fragment.
    reader.rewind()
    val betErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)

    // A null __typename reaches missingField2 only after the fragment has been read.
    return GeneralError4(
      typename = typename ?: missingField2(reader, "__typename"),
      couponBettingErrorFragment = betErrorFragment
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GeneralError4) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    BettingErrorAdapter.RESPONSE_KEYS
    BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.errorFragment)
  }
}
