/*
 * Maps an object of three optional integer dimensions (height, width, percent) plus __typename to
 * Restrictions and back. Only __typename is required. The dimensions pass through with no range
 * checks, so zero or negative values are kept exactly as read.
 */
package app.graphql.adapter

import app.betting.graphql.Restrictions
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object SizeAdapter: ResponseAdapter<Restrictions> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "height", "width", "percent")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Restrictions {
    var typename: String? = null
    var height: Int? = null
    var width: Int? = null
    var percent: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> height = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> width = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> percent = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For {"__typename":"Size","width":320}, the result has height null, width 320 and percent
    // null. A missing __typename is resolved by f_2.s0 with the reader and the name.
    return Restrictions(
        typename = typename ?: f_2.s0(reader, "__typename"),
        height = height,
        width = width,
        percent = percent
    )
  }

  /**
   * All four keys are always written, with null dimensions as JSON null, so the output has a fixed
   * shape whatever the model holds.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Restrictions) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("height")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

    writer.name("width")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

    writer.name("percent")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.percent)
  }
}
