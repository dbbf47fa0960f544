/*
 * Reads and writes Group6, a JSON object with a required typename and an optional path string.
 * Only path goes through the nullable string adapter, so it may be absent or null and is passed to
 * Group6 unchanged. A missing typename falls back to f_2.s0.
 */
package app.graphql.adapter

import app.betting.graphql.Group6
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

object ErrorPathAdapter : Adapter<Group6> {
    val FIELD_NAMES = listOf("__typename", "path")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group6 {
      var __typename: String? = null
      var path: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Group6(
        __typename = __typename ?: f_2.s0(reader, "__typename"),
        path = path
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Group6) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("path")
      // The path key is always named, so a null path still produces the key, with the nullable
      // adapter's output as its value.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
