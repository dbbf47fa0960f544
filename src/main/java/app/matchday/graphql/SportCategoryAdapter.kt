/*
 * Converts a SelectionGroup2 between JSON and objects. fromJson reads up to five keys into locals,
 * requires only __typename, and builds the group; toJson writes all five keys in list order, the
 * four optional ones through the nullable string adapter.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.bumptech.glide.f_2

object SportCategoryAdapter : ResponseAdapter<SelectionGroup2> {
  /**
   * Each key's position here is its branch number in the when in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "id",
    "name",
    "path",
    "sortOrder",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionGroup2 {
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    var path: String? = null
    // sortOrder is read and written as a nullable string, not a number.
    var sortOrder: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // Only __typename uses the non-null adapter; id, name, path and sortOrder accept null or
        // may be absent.
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> sortOrder = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For input holding only __typename, this check passes and the group is built with the other
    // four fields null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    return SelectionGroup2(
      typename = typename,
      id = id,
      name = name,
      path = path,
      sortOrder = sortOrder
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelectionGroup2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("path")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

    writer.name("sortOrder")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
  }
}
