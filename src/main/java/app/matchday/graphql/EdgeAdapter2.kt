/*
 * Converts one JSON object with __typename, cursor and node into a FixtureConnection and writes it
 * back under the same three keys in the same order, passing the node value to FixtureAdapter4.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgeAdapter2 : a_2<FixtureConnection> {
    val RESPONSE_KEYS = listOf("__typename", "cursor", "node")
    override fun d(reader: d_2, customScalarAdapters: A_2): FixtureConnection {
        var __typename: String? = null
        var cursor: String? = null
        var node: Node? = null
        // selectName gives the index of the next key within RESPONSE_KEYS, so the branch numbers
        // must follow that list's order; any other result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> cursor = b_2.e.d(reader, customScalarAdapters)
                2 -> node = b_2.b(b_2.c(FixtureAdapter4, true)).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename is required here; cursor and node stay null when their keys are absent.
        return FixtureConnection(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                cursor = cursor,
                node = node
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureConnection) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("cursor")
        b_2.e.i(writer, customScalarAdapters, value.cursor)
        writer.p0("node")
        b_2.b(b_2.c(FixtureAdapter4, true)).i(writer, customScalarAdapters, value.node)
    }
}
