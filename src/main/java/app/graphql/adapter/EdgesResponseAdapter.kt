/*
 * Converts a Fixtures6 to and from a response object with two fields, __typename and edges. Each
 * element of edges goes through NodeContainerAdapter in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures6
import app.betting.graphql.NodeContainer
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgesResponseAdapter : a_2<Fixtures6> {

    override fun d(reader: d_2, customScalarAdapters: A_2): Fixtures6 {
        var __typename: String? = null
        var edges: List<NodeContainer?>? = null
        while (true) {
            // Index 0 or 1 matches the position in RESPONSE_NAMES. Anything else ends the loop,
            // and a key met twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> edges = b_2.b(b_2.a(b_2.b(b_2.c(NodeContainerAdapter, false)))).d(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // edges has no fallback and stays null when absent, while a missing __typename is taken
        // from f_2.s0.
        return Fixtures6(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            edges = edges
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Fixtures6
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("edges")
        b_2.b(b_2.a(b_2.b(b_2.c(NodeContainerAdapter, false)))).i(
            writer,
            customScalarAdapters,
            value.edges
        )
    }

    val RESPONSE_NAMES = listOf("__typename", "edges")
}
