/*
 * Reads a RecommendedFixtures value by taking __typename and then handing the whole object to
 * RecommendedGroupsAdapter as a fragment. It writes the value back as one flat object.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedFixtures
import app.matchday.graphql.RecommendedGroupsAdapter
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object ObjectFragmentWrapperAdapter : ResponseAdapter<RecommendedFixtures> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedFixtures {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    // The fragment is read unconditionally, whatever the type name turned out to be.
    val recommendedFixtureFragment =
        RecommendedGroupsAdapter.fromJson(reader, customScalarAdapters)
    // The type name is checked only after the fragment has been read, and a missing one goes to
    // f_2.s0 with the reader.
    return RecommendedFixtures(
        typename = typename ?: f_2.s0(reader, "__typename"),
        recommendedFixtureFragment = recommendedFixtureFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      RecommendedFixtures): Unit {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer,
        customScalarAdapters, value.typename)

    // No field name is written before the fragment. Its fields sit beside __typename in the same
    // object, matching how fromJson read both from that one object.
    RecommendedGroupsAdapter.toJson(writer, customScalarAdapters, value.recommendedFixtureFragment)
  }
}
