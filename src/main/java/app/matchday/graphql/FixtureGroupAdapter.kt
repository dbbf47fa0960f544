/*
 * Reads and writes a group of fixtures made of a typename, a group object and a fixtures page. The
 * companion object does the work, so read and write are called on the class itself. read collects
 * fields by their position in RESPONSE_NAMES until no known name is left, then builds the
 * fragment. write puts out the same three names in that order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import app.matchday.graphql.GroupView as FixtureGroupFragment

abstract class FixtureGroupFragmentAdapter {
  companion object : a_2<FixtureGroupFragment> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename", "group", "fixtures")

    @JvmStatic
    override fun read(reader: d_2,
        customScalarAdapters: A_2): FixtureGroupFragment {
      var typename: String? = null
      var group: Group3? = null
      var fixtures: Fixtures? = null
      // Positions 0 to 2 match the list above, and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = b_2.a.d(reader, customScalarAdapters)
          // Both nested objects go through their own adapters inside the same pair of wrapping
          // calls; if either name is missing, that field stays null.
          1 -> group = b_2.b(b_2.c(PathNodeAdapter, false)).d(reader,
              customScalarAdapters)
          2 -> fixtures = b_2.b(b_2.c(EdgesPageAdapter, false)).d(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Only the typename is checked here; group and fixtures are left as they were read.
      if (typename == null) {
        f_2.s0(reader, "__typename")
      }
      return FixtureGroupFragment(
        __typename = typename,
        group = group,
        fixtures = fixtures
      )
    }

    /**
     * The names are written in list order, and each nested value goes through the same wrapped
     * adapter used to read it.
     */
    @JvmStatic
    override fun write(writer: e_2,
        customScalarAdapters: A_2, value: FixtureGroupFragment) {
      writer.p0("__typename")
      b_2.a.i(writer, customScalarAdapters, value.typename)
      writer.p0("group")
      b_2.b(b_2.c(PathNodeAdapter, false)).i(writer, customScalarAdapters,
          value.group)
      writer.p0("fixtures")
      b_2.b(b_2.c(EdgesPageAdapter, false)).i(writer, customScalarAdapters,
          value.fixtures)
    }
  }
}

/** The name the callers use for FixtureGroupFragmentAdapter. */
typealias FixtureGroupAdapter = FixtureGroupFragmentAdapter
