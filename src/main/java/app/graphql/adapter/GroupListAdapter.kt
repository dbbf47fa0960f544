/*
 * Converts ReferenceData, a __typename plus a list of groups, to and from its key/value form. It
 * reads keys until one does not match and writes both names back in list order.
 */
package app.graphql.adapter

import app.betting.graphql.ReferenceData
import app.betting.graphql.RefDataFragmentWrapper
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupListAdapter : a_2<ReferenceData> {
    override fun d(reader: d_2, customScalarAdapters: A_2): ReferenceData {
        var __typename: String?  = null
        var groups: List<RefDataFragmentWrapper?>?  = null

        while (true) {
            when (reader.selectName(GroupListAdapter.responseKeys)) {
                0 -> __typename =
                    b_2.a.d(reader, customScalarAdapters)
                // Each group element goes through RefDataFragmentWrapperAdapter wrapped by b_2.c
                // with true, then by b_2.b, b_2.a and b_2.b again. i uses the identical chain, so
                // both directions handle the list the same way.
                1 -> groups =
                    b_2.b(b_2.a(b_2.b(b_2.c(RefDataFragmentWrapperAdapter, true))))
                        .d(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReferenceData(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groups = groups
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: ReferenceData) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("groups")
        b_2.b(b_2.a(b_2.b(b_2.c(RefDataFragmentWrapperAdapter, true))))
            .i(writer, customScalarAdapters, value.groups)
    }

    val responseKeys: List<String> = listOf("__typename", "groups")
}
