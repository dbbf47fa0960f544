/*
 * Converts a BettingErrorArgument, made of __typename, an enum type and a string value, between
 * JSON and the model. The type field is read as a raw string through ReaderUtils.readString and
 * matched against the rawValue of each enum entry. Writing sends rawValue back out as a plain
 * string, so a known constant round-trips to the same text.
 */
package app.graphql.adapter

import apollo.Adapter
import apollo.CustomScalarAdapters
import app.net.codec.StringAdapter
import app.betting.graphql.BettingErrorArgument
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

public object BettingErrorArgumentAdapter2 : Adapter<BettingErrorArgument> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BettingErrorArgument {
    var __typename: String? = null
    var type: BettingErrorArgumentType? = null
    var value: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters,
              "customScalarAdapters")
          // Raw values without a matching constant map to UNKNOWN__
          type = BettingErrorArgumentType.entries.firstOrNull { it.rawValue == rawValue }
              ?: BettingErrorArgumentType.UNKNOWN__
        }
        2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required; any one never seen in the object falls to f_2.s0 with its own
    // name.
    return BettingErrorArgument(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      type = type ?: f_2.s0(reader, "type"),
      value = value ?: f_2.s0(reader, "value")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BettingErrorArgument,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    // For example, a raw string that matched no entry was stored as UNKNOWN__, so writing it back
    // emits UNKNOWN__'s own rawValue, not the text that was read.
    value.type.rawValue.let { writer.value(it) }
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
