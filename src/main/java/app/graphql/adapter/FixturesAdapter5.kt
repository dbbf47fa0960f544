/*
 * Maps FixturesData, whose only field is fixtures, to and from a reader or writer. The nested
 * object is handed to EdgesRefDataAdapter through b_2.c with flag false, wrapped in turn by b_2.b.
 */
package app.graphql.adapter

import app.betting.graphql.FixturesData
import app.betting.graphql.Fixtures2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixturesAdapter5 : a_2<FixturesData> {
    private val RESPONSE_NAMES = listOf("fixtures")

    override fun d(reader: d_2, customScalarAdapters: A_2): FixturesData {
        var fixtures: Fixtures2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // If no "fixtures" key is matched, fixtures stays null and FixturesData is
                    // still built, because this field has no f_2.s0 fallback.
                    fixtures = b_2.b(b_2.c(EdgesRefDataAdapter, false)).d(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        return FixturesData(
            fixtures = fixtures
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: FixturesData) {
        writer.p0("fixtures")
        // Builds the same wrapper chain as d, so both directions treat fixtures alike.
        b_2.b(b_2.c(EdgesRefDataAdapter, false)).i(writer, customScalarAdapters, value.fixtures)
    }
}
