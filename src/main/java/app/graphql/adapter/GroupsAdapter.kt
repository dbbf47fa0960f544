/*
 * Converts the GroupsData type (imported under an alias) to and from a response object with a
 * __typename string and a nullable list of GroupCategory entries. Each list entry is handled by
 * ErrorPathAdapter inside layered b_2 wrappers.
 */
package app.graphql.adapter

import app.betting.graphql.GroupCategory
import app.betting.graphql.RefData2 as GroupsData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupsAdapter: a_2<GroupsData> {
    /**
     * The indices returned by selectName follow this order: 0 reads __typename, 1 reads groups.
     */
    val RESPONSE_NAMES = listOf("__typename", "groups")

    override fun d(reader: d_2, customScalarAdapters: A_2): GroupsData {
        var __typename: String?  = null
        var groups: List<GroupCategory?>?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // The same b_2 composition around ErrorPathAdapter (flag false) appears in i, so a
                // list that is written has the same shape as one that is read.
                1 -> groups = b_2.b(b_2.a(b_2.b(b_2.c(ErrorPathAdapter,
                    false)))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // groups is passed through as it is, so an object without a "groups" field yields groups =
        // null. Only __typename falls back to f_2.s0.
        return GroupsData(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groups = groups
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupsData) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("groups")
        b_2.b(b_2.a(b_2.b(b_2.c(ErrorPathAdapter, false)))).i(writer, customScalarAdapters, value.groups)
    }
}
