/*
 * Reads a trending fixture item in two passes over one object. It takes __typename by name, then
 * rewinds the reader and lets RecommendedGroupsAdapter.parse read its fragment from the same
 * fields. Writing emits __typename followed by the fragment's own fields.
 */
package app.graphql.adapter

import app.betting.graphql.TrendingFixturesItem
import app.matchday.graphql.RecommendedGroupsAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object TrendingFixtureAdapter : a_2<TrendingFixturesItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun d(reader: d_2, customScalarAdapters: A_2):
      TrendingFixturesItem {
    var __typename: String? = null

    // RESPONSE_NAMES holds only __typename, so any other result stops this loop; the rewind after
    // it lets the fragment read from the start of the same object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment is read from the same object again
    reader.rewind()
    val refDataRecommendationFragmentItem = RecommendedGroupsAdapter.parse(reader,
        customScalarAdapters)

    // The check comes after the fragment parse, so an error from parse is raised first.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }

    return TrendingFixturesItem(
      __typename!!,
      refDataRecommendationFragmentItem
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: TrendingFixturesItem
  ) {
    // The fragment's fields share the object with __typename, so no separate name is written for
    // the fragment.
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)
    RecommendedGroupsAdapter.RESPONSE_NAMES
    RecommendedGroupsAdapter.write(writer, customScalarAdapters, value.recommendedFixtureFragment)
  }
}
