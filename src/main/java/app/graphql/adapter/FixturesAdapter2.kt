/*
 * Reads and writes the top-level data object, whose only field is "fixtures". That field is
 * delegated to ConnectionAdapter2 through a wrapper chain.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures2
import app.betting.graphql.Fixtures4

object FixturesAdapter2 : j4.a_2<Fixtures2.Data> {
  val RESPONSE_NAMES = listOf("fixtures")

  override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Fixtures2.Data {
    var fixtures: Fixtures4? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 exists, so any other selectName result ends the loop.
        0 -> fixtures = j4.b_2.b(j4.b_2.c(ConnectionAdapter2, false)).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // fixtures stays null when the key is missing, and no check is made for it.
    return Fixtures2.Data(
      fixtures = fixtures
    )
  }

  override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: Fixtures2.Data) {
    writer.p0("fixtures")
    j4.b_2.b(j4.b_2.c(ConnectionAdapter2, false)).i(writer, customScalarAdapters, value.fixtures)
  }
}
