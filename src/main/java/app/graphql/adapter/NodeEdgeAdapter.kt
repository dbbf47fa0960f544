/*
 * Converts one fixture edge between JSON and Edge5. d reads __typename and node in any order and
 * passes node to SimpleFixtureAdapter; i writes the two keys back in list order through the same
 * b_2 chain.
 */
package app.graphql.adapter

import app.betting.graphql.Edge5
import app.betting.graphql.SoldeDorFixtureNode2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** An edge of the SGP pre-packs' fixtures (Edge5), its node read by SimpleFixtureAdapter; in the form of EdgeAdapter4. */
object NodeEdgeAdapter : a_2<Edge5> {
    private val fieldNames = listOf("__typename", "node")

    override fun d(reader: d_2, customScalarAdapters: A_2): Edge5 {
        var __typename: String? = null
        var node: SoldeDorFixtureNode2? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> node = b_2.b(b_2.c(SimpleFixtureAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename falls back to f_2.s0; a missing node key leaves node null, which
        // SoldeDorFixtureNode2? allows.
        return Edge5(__typename ?: f_2.s0(reader, "__typename"), node)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Edge5) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("node")
        b_2.b(b_2.c(SimpleFixtureAdapter, true)).i(writer, customScalarAdapters, value.node)
    }
}
