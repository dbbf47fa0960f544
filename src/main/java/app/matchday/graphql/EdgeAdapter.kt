/*
 * Converts an Edge between a response reader and writer: d scans the object's named fields, then
 * rewinds and hands the same reader to the fixture connection fragment adapter, and i writes the
 * two named fields before delegating the fragment's part.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgeAdapter : a_2<Edge> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "cursor"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): Edge {
    var __typename: String? = null
    var cursor: String? = null
    loop@ while (true) {
      // selectName yields a position in RESPONSE_NAMES, so index 1 means "cursor"; reordering that
      // list without the branches would swap fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> cursor = b_2.e.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment reads its fields from the same object again.
    reader.rewind()
    // The fragment is parsed before the __typename check below runs.
    val fixtureConnectionFragment = FixtureConnectionFragmentImpl_ResponseAdapter.fromJson(reader,
        customScalarAdapters)
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return Edge(
      __typename = __typename,
      cursor = cursor,
      fixtureConnectionFragment = fixtureConnectionFragment
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Edge
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("cursor")
    b_2.e.i(writer, customScalarAdapters, value.cursor)
    FixtureConnectionFragmentImpl_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.fixtureConnectionFragment)
  }
}
