/*
 * Converts an edge object holding __typename and an optional node to and from NodeEdge. The node
 * goes through the same b_2 wrapper chain around SimpleFixtureUnionAdapter on both read and write,
 * and the type name is stored in typeName.
 */
package app.graphql.adapter

import app.betting.graphql.Node2
import app.betting.graphql.NodeEdge
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import com.bumptech.glide.f_2

object NodeWrapperAdapter : a_2<NodeEdge> {
    val RESPONSE_NAMES = listOf("__typename", "node")

    override fun d(reader: d_2, customScalarAdapters: A_2): NodeEdge {
        var __typename: String? = null
        var node: Node2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> node = b_2.b(b_2.c(SimpleFixtureUnionAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the type name is required and passed to f_2.s0 when absent. A missing node simply
        // stays null.
        return NodeEdge(
            typeName = __typename ?: f_2.s0(reader, "__typename"),
            node = node
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: NodeEdge
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typeName)
        writer.p0("node")
        b_2.b(b_2.c(SimpleFixtureUnionAdapter, true)).i(writer, customScalarAdapters, value.node)
    }
}
