/*
 * Handles Edge2, which carries a __typename and an optional node. node goes through
 * SimpleFixtureOptionalAdapter, wrapped by b_2.c with flag true and then by b_2.b, in both d and i
 * so the two directions match.
 */
package app.graphql.adapter

import app.betting.graphql.Edge2
import app.betting.graphql.Node3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithNodeAdapter : a_2<Edge2> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "node"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): Edge2 {
        var __typename: String? = null
        var node: Node3? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }

                1 -> {
                    // The flag passed to b_2.c here is true, unlike the false used for the
                    // fixtures and pre-pack fields.
                    node = b_2.b(b_2.c(SimpleFixtureOptionalAdapter, true)).d(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        // Only __typename falls back to f_2.s0. An input holding just a "__typename" key yields an
        // Edge2 with node = null.
        return Edge2(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            node = node
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Edge2) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("node")
        b_2.b(b_2.c(SimpleFixtureOptionalAdapter,true)).i(writer, customScalarAdapters, value.node)
    }
}
