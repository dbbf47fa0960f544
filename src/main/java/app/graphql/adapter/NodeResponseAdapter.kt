/*
 * Reads and writes Edge3, made of a required __typename and a nullable node parsed by
 * OptionalFixtureAdapter. Reading stops at the first selectName index outside RESPONSE_FIELDS.
 */
package app.graphql.adapter

import app.betting.graphql.Edge3
import app.betting.graphql.SimpleFixtureNode2

object NodeResponseAdapter : j4.a_2<Edge3> {

    override fun i(
        writer: m4.e_2,
        customScalarAdapters: j4.A_2,
        value: Edge3,
    ) {
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("node")
        j4.b_2.b(j4.b_2.c(OptionalFixtureAdapter, true)).i(writer, customScalarAdapters, value.node)
    }

    /**
     * The order of this list sets the indexes 0 and 1 that d switches on.
     */
    val RESPONSE_FIELDS: List<String> = listOf("__typename", "node")

    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Edge3 {
        var __typename: String? = null
        var node: SimpleFixtureNode2? = null

        while (true) {
            val selection = reader.selectName(RESPONSE_FIELDS)
            when (selection) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                1 -> node = j4.b_2.b(j4.b_2.c(OptionalFixtureAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing node stays null; only a missing __typename is routed to
        // com.bumptech.glide.f_2.s0.
        return Edge3(
            __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
            node = node,
        )
    }
}
