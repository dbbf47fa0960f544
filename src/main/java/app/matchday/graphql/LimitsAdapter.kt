/*
 * Reads and writes a WinningMargin2 that has a required __typename and two optional limits. The
 * limits go through nullableAnyAdapter, so each keeps whatever generic value was read, with no
 * conversion to a numeric type.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object LimitsAdapter : ResponseAdapter<WinningMargin2> {
  val KEYS = listOf(
    "__typename",
    "lowerLimit",
    "upperLimit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : WinningMargin2 {
    var typename: String? = null
    var lowerLimit: Any? = null
    var upperLimit: Any? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lowerLimit = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> upperLimit = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is checked, so an object holding just __typename and lowerLimit 1 yields
    // lowerLimit 1 and upperLimit null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
      throw NullPointerException()
    }
    return WinningMargin2(
    lowerLimit = lowerLimit,
    typename = typename,
    upperLimit = upperLimit
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WinningMargin2
  ) {
    // Both limit names are always written, with null values when unset, so a written margin never
    // drops a key.
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("lowerLimit")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.lowerLimit)

    writer.name("upperLimit")
    Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.upperLimit)
  }
}
