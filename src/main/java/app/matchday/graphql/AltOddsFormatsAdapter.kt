/*
 * Converts a JSON object with __typename, american, decimal and fractional keys into
 * PresentationOdds6 and back. fromReader collects each recognised field into a local variable and
 * builds the result once the loop ends. write emits the same four keys in list order. Only
 * __typename is required; the three odds strings may be absent or null.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object AltOddsFormatsAdapter : ResponseAdapter<PresentationOdds6> {
  /**
   * Positions here are the when-branch indices in fromReader, so reordering the list remaps which
   * field each key fills.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "american", "decimal", "fractional")

  override fun fromReader(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PresentationOdds6 {
    var __typename: String? = null
    var american: String? = null
    var decimal: String? = null
    var fractional: String? = null
    // A repeated key overwrites the earlier value, and any selectName result outside 0..3 ends the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromReader(reader, customScalarAdapters)
        1 -> american = Adapters.OptionalStringAdapter.fromReader(reader, customScalarAdapters)
        2 -> decimal = Adapters.OptionalStringAdapter.fromReader(reader, customScalarAdapters)
        3 -> fractional = Adapters.OptionalStringAdapter.fromReader(reader, customScalarAdapters)
        else -> break
      }
    }
    return PresentationOdds6(
      __typename = __typename ?: throw f_2.s0(reader, "__typename"),
      american = american,
      decimal = decimal,
      fractional = fractional
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PresentationOdds6) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
    writer.name("american")
    Adapters.OptionalStringAdapter.write(writer, customScalarAdapters, value.american)
    writer.name("decimal")
    Adapters.OptionalStringAdapter.write(writer, customScalarAdapters, value.decimal)
    writer.name("fractional")
    Adapters.OptionalStringAdapter.write(writer, customScalarAdapters, value.fractional)
  }
}
