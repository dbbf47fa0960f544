/*
 * Reads and writes the Argument of a betting error: a __typename, an enum type and a string value,
 * all three required. fromReader fills locals in a name-indexed loop and throws after it if any is
 * still null. write emits the keys in the same order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2
import app.flow.ReaderUtils

object BettingErrorArgumentAdapter : ResponseAdapter<Argument> {
  /**
   * Index order must match the when branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "value")

  override fun fromReader(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Argument {
    var __typename: String? = null
    var type: BettingErrorArgumentType? = null
    var value: String? = null
    // Locals stay null until their key appears, which is what the required-field checks after the
    // loop detect.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        1 -> {
          val typeVar = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unrecognised raw values fall back to UNKNOWN__
          type = BettingErrorArgumentType.values().find {
            it.rawValue == typeVar
          } ?: BettingErrorArgumentType.UNKNOWN__
        }
        2 -> value = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        else -> break
      }
    }
    return Argument(
      __typename = __typename ?: throw f_2.s0(reader, "__typename"),
      type = type ?: throw f_2.s0(reader, "type"),
      value = value ?: throw f_2.s0(reader, "value")
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Argument) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("type")
    // For a type read as UNKNOWN__, this writes UNKNOWN__'s own rawValue, not the string that was
    // originally received.
    writer.value(value.type.rawValue)
    writer.name("value")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.value)
  }
}
