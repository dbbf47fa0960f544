/*
 * Maps an odds object with three optional price formats to PresentationOdds1 and back. fromJson
 * fills locals by matching each name against RESPONSE_NAMES and builds the model once the loop
 * ends. toJson writes the same four names in the same order and emits JSON null for absent
 * formats.
 */
package app.graphql.adapter

import app.betting.graphql.PresentationOdds1
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object OddsAdapter3: ResponseAdapter<PresentationOdds1> {
  /**
   * A name's position in this list is the index selectName returns, so reordering the list means
   * renumbering the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "decimal", "fractional", "american")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PresentationOdds1 {
    var typename: String? = null
    var decimal: String? = null
    var fractional: String? = null
    var american: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> decimal = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fractional = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> american = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename has a fallback: if it was never read, f_2.s0 is called with the reader and
    // the field name. The formats stay null when missing, e.g.
    // {"__typename":"Odds","decimal":"2.50"} gives fractional and american null.
    return PresentationOdds1(
        typename = typename ?: f_2.s0(reader, "__typename"),
        decimal = decimal,
        fractional = fractional,
        american = american
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PresentationOdds1) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("decimal")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.decimal)

    writer.name("fractional")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.fractional)

    writer.name("american")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.american)
  }
}
