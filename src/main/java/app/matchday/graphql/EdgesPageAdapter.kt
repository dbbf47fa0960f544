/*
 * Converts Fixtures to and from an object keyed __typename, edges, filter and pageInfo. d collects
 * the keys in whatever order they arrive into nullable locals and then builds Fixtures; i writes
 * the four keys in list order. The wrapper chains around EdgeAdapter and PageInfoAdapter are
 * identical on both sides, so a change to one side must be mirrored on the other.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EdgesPageAdapter : a_2<Fixtures> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "edges",
        "filter",
        "pageInfo"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): Fixtures {
        var typename: String? = null
        var edges: List<Edge?>? = null
        var filter: String? = null
        var pageInfo: PageInfo? = null

        while (true) {
            // Branch numbers match positions in RESPONSE_NAMES, so 1 fills edges and 3 fills
            // pageInfo; any other result ends the loop, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> edges = b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter, true)))).d(reader, customScalarAdapters)
                2 -> filter = b_2.e.d(reader, customScalarAdapters)
                3 -> pageInfo = b_2.b(b_2.c(PageInfoAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is checked here; edges, filter and pageInfo may stay null and reach
        // Fixtures as null.
        if (typename == null) {
                f_2.s0(reader, "__typename")
        }


        return Fixtures(
            typename = typename,
            edges = edges,
            filter = filter,
            pageInfo = pageInfo)
    }
    override fun i(writer: e_2, customScalarAdapters: A_2, value: Fixtures) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("edges")
        b_2.b(b_2.a(b_2.b(b_2.c(EdgeAdapter, true)))).i(
            writer,
            customScalarAdapters,
            value.edges
        )
        writer.p0("filter")
        b_2.e.i(writer, customScalarAdapters, value.filter)
        writer.p0("pageInfo")
        b_2.b(b_2.c(PageInfoAdapter, false)).i(writer, customScalarAdapters, value.pageInfo)
    }
}
