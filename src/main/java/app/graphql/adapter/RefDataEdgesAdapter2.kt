/*
 * Maps an object with "__typename", "refData" and "edges" to a Fixtures3 and back. refData goes
 * through GroupsAdapter and each edge through TypenameWithNodeAdapter, each inside a chain of b_2
 * wrappers. The read side and the write side build identical chains, so written output reads back
 * with the same shape.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures3
import app.betting.graphql.RefData2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object RefDataEdgesAdapter2: a_2<Fixtures3> {
    val RESPONSE_NAMES = listOf("__typename", "refData", "edges")

    override fun d(reader: d_2, customScalarAdapters: A_2): Fixtures3 {
        var __typename: String? = null
        var refData: RefData2? = null
        var edges: List<app.betting.graphql.Edge2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> refData = b_2.b(b_2.c(GroupsAdapter, false)).d(reader, customScalarAdapters)
                2 -> edges = b_2.b(
                    b_2.a(
                        b_2.b(b_2.c(TypenameWithNodeAdapter, false))
                    )
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required. refData and edges have no fallback and stay null when the
        // object lacks them.
        return Fixtures3(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            refData = refData,
            edges = edges
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Fixtures3) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        writer.p0("refData")
        b_2.b(b_2.c(GroupsAdapter, false)).i(writer, customScalarAdapters, value.refData)

        writer.p0("edges")
        // This chain must stay in step with the one in d, field by field, or what is written here
        // will not read back the same way.
        b_2.b(
            b_2.a(
                b_2.b(b_2.c(TypenameWithNodeAdapter, false))
            )
        ).i(writer, customScalarAdapters, value.edges)
    }
}
