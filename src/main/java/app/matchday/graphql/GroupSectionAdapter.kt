/*
 * Converts one recommended fixture group between JSON and RecommendedFixtureGroup. It delegates
 * the group object to GroupNodeAdapter and the view object to QueryAdapter.
 * RecommendedGroupsAdapter applies it to each element of its group list.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter

object GroupSectionAdapter : ResponseAdapter<RecommendedFixtureGroup> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "group", "view")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedFixtureGroup {
    var __typename: String? = null
    var group: Group6? = null
    var view: MarketView? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> group = Adapters.obj(GroupNodeAdapter,
            false).fromJson(reader, customScalarAdapters)
        // Only view is wrapped in Adapters.Nullable, so it is the one field allowed to stay null;
        // a missing __typename or group is passed by name to f_2.s0 after the loop.
        2 -> view = Adapters.Nullable(Adapters.obj(QueryAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (group == null) {
      f_2.s0(reader, "group")
    }
    return RecommendedFixtureGroup(
        __typename = __typename,
        group = group,
        view = view
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedFixtureGroup
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("group")
    // Writes the fields in the same order as RESPONSE_NAMES and always writes the view name, even
    // when view is null.
    Adapters.obj(GroupNodeAdapter,
        false).toJson(writer, customScalarAdapters, value.group)
    writer.name("view")
    Adapters.Nullable(Adapters.obj(QueryAdapter,
        false)).toJson(writer, customScalarAdapters, value.view)
  }
}
