/*
 * Reads and writes FixtureEdge from __typename and node. node goes through SimpleFixtureAdapter2,
 * wrapped by b_2.c with flag true and then by b_2.b. The layout is the same as the Edge2 adapter;
 * only the target types and the inner adapter differ.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureEdge
import app.betting.graphql.SimpleFixtureNode
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithNullableNodeAdapter : a_2<FixtureEdge> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "node"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): FixtureEdge {
        var __typename: String? = null
        // Null until a "node" key is matched, and left null if none is, since no fallback applies
        // to it.
        var node: SimpleFixtureNode? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }
                1 -> {
                    node = b_2.b(b_2.c(SimpleFixtureAdapter2, true)).d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // __typename takes its f_2.s0 fallback when missing, while a missing node passes through
        // as null.
        return FixtureEdge(
            typeName = __typename ?: f_2.s0(reader, "__typename"),
            node = node
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureEdge) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typeName)

        writer.p0("node")
        // Uses the same inner adapter and flag as d, so node has one shape in both directions.
        b_2.b(b_2.c(
            SimpleFixtureAdapter2,
            true
        )).i(writer, customScalarAdapters, value.node)
    }
}
