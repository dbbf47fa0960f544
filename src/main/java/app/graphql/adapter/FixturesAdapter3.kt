/*
 * Maps a fixture search result between JSON and FixtureSearch3, which holds just a typename and a
 * fixtures object parsed by EdgesResponseAdapter. The Kotlin property is named typeName, while the
 * JSON key stays __typename.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureSearch3
import app.betting.graphql.Fixtures6
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixturesAdapter3 : a_2<FixtureSearch3> {
  val RESPONSE_NAMES = listOf("__typename", "fixtures")

  override fun d(reader: d_2, customScalarAdapters: A_2): FixtureSearch3 {
    var typeName: String? = null
    var fixtures: Fixtures6? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = b_2.a.d(reader, customScalarAdapters)
        1 -> fixtures = b_2.c(EdgesResponseAdapter, false).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing one goes to f_2.s0 with its JSON name, which for
    // typeName is __typename.
    return FixtureSearch3(
        typeName = typeName ?: f_2.s0(reader, "__typename"),
        fixtures = fixtures ?: f_2.s0(reader, "fixtures")
    )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureSearch3) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typeName)
    writer.p0("fixtures")
    b_2.c(EdgesResponseAdapter, false).i(writer, customScalarAdapters, value.fixtures)
  }
}
