/*
 * Reads and writes the fixture-tags fragment: __typename, fixtureId and a list of tags, with each
 * tag handled by FixtureTagAdapter. fromJson fills local nulls field by field, then passes each
 * still-null field name to f_2.s0 before building FixtureTagsFragment. toJson writes the same
 * three names in the same order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.bumptech.glide.f_2
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import cyvatra.adapter.FixtureTagAdapter

object FixtureFragmentAdapter : ResponseAdapter<FixtureTagsFragment> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "fixtureId", "fixtureTags")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FixtureTagsFragment {
    var __typename: String? = null
    var fixtureId: String? = null
    var fixtureTags: List<FixtureTag>? = null
    while (true) {
      // selectName returns a position in RESPONSE_NAMES, so the branch numbers must follow the
      // list order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Each element of the tags array goes through FixtureTagAdapter, and the result is stored
        // as a list of FixtureTag.
        2 -> fixtureTags =
            Adapters.list(FixtureTagAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    if (fixtureTags == null) {
      f_2.s0(reader, "fixtureTags")
    }
    return FixtureTagsFragment(
        __typename = __typename,
        fixtureId = fixtureId,
        fixtureTags = fixtureTags
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FixtureTagsFragment
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fixtureId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
    writer.name("fixtureTags")
    Adapters.list(FixtureTagAdapter).toJson(writer, customScalarAdapters, value.fixtureTags)
  }
}
