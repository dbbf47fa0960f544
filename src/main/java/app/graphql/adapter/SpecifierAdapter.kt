/*
 * Converts a specifier entry (id, numeric type, sort position) to MarketMapping and back. fromJson
 * matches names against RESPONSE_NAMES and passes the collected values to the constructor, whose
 * typename parameter is named __typename. toJson reads typename from the model and writes the four
 * names in list order.
 */
package app.graphql.adapter

import app.matchday.graphql.MarketMapping
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object SpecifierAdapter: ResponseAdapter<MarketMapping> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "specifierId", "type", "sortOrder")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketMapping {
    var typename: String? = null
    var specifierId: String? = null
    var type: Int? = null
    var sortOrder: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> specifierId = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        // type and sortOrder are stored as plain nullable ints, null included; no enum mapping or
        // ordering is done here.
        2 -> type = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> sortOrder = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename falls back to f_2.s0. For example, {"__typename":"Specifier","sortOrder":2}
    // gives specifierId null, type null and sortOrder 2.
    return MarketMapping(
        __typename = typename ?: f_2.s0(reader, "__typename"),
        specifierId = specifierId,
        type = type,
        sortOrder = sortOrder
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketMapping) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("specifierId")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.specifierId)

    writer.name("type")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("sortOrder")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
  }
}
