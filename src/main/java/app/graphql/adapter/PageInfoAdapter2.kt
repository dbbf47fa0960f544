/*
 * Converts PageInfo2 pagination data to and from a response object: a __typename, two cursor
 * strings and two flags. d fills whichever fields appear, in any order, until selectName returns
 * an unlisted index. The flags and __typename are required when the result is built; the cursors
 * are optional. i writes all five names with their values in the RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.PageInfo2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PageInfoAdapter2: a_2<PageInfo2> {
    /**
     * selectName indices map by position: 0 is __typename, 1 is startCursor, 2 is hasNextPage, 3
     * is hasPreviousPage, 4 is endCursor.
     */
    val RESPONSE_NAMES = listOf("__typename", "startCursor", "hasNextPage", "hasPreviousPage", "endCursor")

    override fun d(reader: d_2, customScalarAdapters: A_2): PageInfo2 {
        var __typename: String?  = null
        var startCursor: String?  = null
        // The flags start as null so that a missing field can be told apart from false when the
        // result is built.
        var hasNextPage: Boolean ?  = null
        var hasPreviousPage: Boolean ?  = null
        var endCursor: String?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // Both cursors are read with b_2.e, not the b_2.a used for __typename, and stay
                // nullable.
                1 -> startCursor = b_2.e.d(reader, customScalarAdapters)
                2 -> hasNextPage = b_2.c.d(reader, customScalarAdapters)
                3 -> hasPreviousPage = b_2.c.d(reader, customScalarAdapters)
                4 -> endCursor = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, the response
        // {"__typename":"PageInfo","hasNextPage":true,"hasPreviousPage":false} gives startCursor =
        // null and endCursor = null. Without "hasNextPage", f_2.s0 is called with that name.
        return PageInfo2(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            startCursor = startCursor,
            hasNextPage = hasNextPage ?: f_2.s0(reader, "hasNextPage"),
            hasPreviousPage = hasPreviousPage ?: f_2.s0(reader, "hasPreviousPage"),
            endCursor = endCursor
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: PageInfo2
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // Every field name is written whatever its value, so null cursors are still written under
        // their names.
        writer.p0("startCursor")
        b_2.e.i(writer, customScalarAdapters, value.startCursor)
        writer.p0("hasNextPage")
        b_2.c.i(writer, customScalarAdapters, value.hasNextPage)
        writer.p0("hasPreviousPage")
        b_2.c.i(writer, customScalarAdapters, value.hasPreviousPage)
        writer.p0("endCursor")
        b_2.e.i(writer, customScalarAdapters, value.endCursor)
    }
}
