/*
 * Reads and writes a FixtureSearch, an object holding a __typename string and a nested fixtures
 * object handled by EdgeConnectionAdapter. Both fields are required, and writing emits them in
 * KEYS order.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

object FixturesAdapter : ResponseAdapter<FixtureSearch> {
  val KEYS = listOf(
    "__typename",
    "fixtures"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters)
      : FixtureSearch {
    var typename: String? = null
    var fixtures: Fixtures2? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fixtures = Adapters.obj(EdgeConnectionAdapter, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The typed locals need no casts afterwards; if either field never appeared, the read fails
    // with a NullPointerException, with typename checked first.
    if (typename == null) {
      f_2.s0(reader, "__typename")
      throw NullPointerException()
    }
    if (fixtures == null) {
      f_2.s0(reader, "fixtures")
      throw NullPointerException()
    }
    return FixtureSearch(
        typename = typename,
        fixtures = fixtures
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FixtureSearch
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("fixtures")
    Adapters.obj(EdgeConnectionAdapter, false).toJson(writer, customScalarAdapters,
        value.fixtures)
  }
}
