/*
 * Converts the recommended fixtures fragment: its __typename and a list of groups, with each
 * element parsed and written by GroupSectionAdapter. Both fields are required; a missing one is
 * passed by name to f_2.s0 after the loop.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter

object RecommendedGroupsAdapter : ResponseAdapter<RecommendedFixtureFragment> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "recommendedFixtureGroups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedFixtureFragment {
    var __typename: String? = null
    var recommendedFixtureGroups: List<RecommendedFixtureGroup>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The list adapter wraps an object adapter for each element, so every group in the array
        // goes through GroupSectionAdapter, which in turn reads group and view.
        1 -> recommendedFixtureGroups =
            Adapters.list(Adapters.obj(GroupSectionAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (recommendedFixtureGroups == null) {
      f_2.s0(reader, "recommendedFixtureGroups")
    }
    return RecommendedFixtureFragment(
        __typename = __typename,
        recommendedFixtureGroups = recommendedFixtureGroups
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedFixtureFragment
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("recommendedFixtureGroups")
    // Writes the groups under the same key and with the same adapter chain used for reading, so
    // fromJson can read the output back.
    Adapters.list(Adapters.obj(GroupSectionAdapter,
        false)).toJson(writer, customScalarAdapters, value.recommendedFixtureGroups)
  }
}
