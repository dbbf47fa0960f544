/*
 * Reads and writes a paging block (typename, cursor, more-pages flag) as PageInfo. It uses the
 * same name-index loop and fixed write order as the other adapters.
 */
package app.graphql.adapter

import app.betting.graphql.PageInfo
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.f_2

object PageInfoAdapter: ResponseAdapter<PageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "endCursor", "hasNextPage")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var typeName: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // endCursor may stay null, but __typename and hasNextPage are required: if either was never
    // read, its value comes from f_2.s0 called with the reader and that field name. For
    // {"__typename":"PageInfo","hasNextPage":false}, the result has endCursor null and hasNextPage
    // false.
    return PageInfo(
      typeName = typeName ?: f_2.s0(reader, "__typename"),
      endCursor = endCursor,
      hasNextPage = hasNextPage ?: f_2.s0(reader, "hasNextPage"),
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    writer.name("endCursor")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    writer.name("hasNextPage")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
