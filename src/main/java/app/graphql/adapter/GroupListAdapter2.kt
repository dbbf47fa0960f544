/*
 * Maps RefData, a __typename plus an optional groups list whose entries TypenamePathAdapter
 * handles through several b_2 wrappers. In this file Sibling is the import alias for Group2, not
 * app.betting.graphql.Sibling.
 */
package app.graphql.adapter

import app.betting.graphql.RefData
import app.betting.graphql.Group2 as Sibling
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupListAdapter2 : a_2<RefData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "groups",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): RefData {
        var typename: String? = null
        var groups: List<Sibling?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                // This four-layer wrapper chain is repeated verbatim in i. If one copy is changed,
                // the other must be changed to match.
                1 -> groups =
                    b_2.b(b_2.a(b_2.b(b_2.c(TypenamePathAdapter,
                        false)))).d(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Unlike typename, groups has no fallback, so a response without it builds RefData with
        // groups = null.
        return RefData(
            typename = typename ?: f_2.s0(reader, "__typename"),
            groups = groups,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: RefData,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        writer.p0("groups")
        b_2.b(b_2.a(b_2.b(b_2.c(TypenamePathAdapter,
            false)))).i(writer,
            customScalarAdapters,
            value.groups)
    }
}
