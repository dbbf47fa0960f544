/*
 * Converts MarketCategoryGroups to and from a response object with four fields. d loops over
 * selectName until an unlisted index appears, storing each field it recognises. It then builds the
 * result, where only __typename and marketCategoryGroups fall back to f_2.s0 when they are
 * missing. i writes the four fields in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.betting.graphql.GroupWrapper
import app.betting.graphql.MarketCategoryGroups
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketCategoryGroupAdapter: a_2<MarketCategoryGroups> {
    /**
     * selectName indices map by position: 0 is __typename, 1 is activeCategoryGroups, 2 is
     * groupId, 3 is marketCategoryGroups.
     */
    val RESPONSE_NAMES = listOf("__typename", "activeCategoryGroups", "groupId", "marketCategoryGroups")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketCategoryGroups {
        var __typename: String?  = null
        var activeCategoryGroups: List<String?>?  = null
        var groupId: String?  = null
        var marketCategoryGroups: List<GroupWrapper?>?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // The list is typed List<String?>?, so both the list and its entries may be null.
                1 -> activeCategoryGroups = b_2.b(b_2.a(b_2.e)).d(reader,
                    customScalarAdapters)
                // groupId is read with b_2.e rather than the b_2.a used for __typename, and it
                // stays optional in the result.
                2 -> groupId = b_2.e.d(reader, customScalarAdapters)
                // Each entry is handled by GroupWrapperAdapter with flag true. The element type
                // GroupWrapper? allows null entries.
                3 -> marketCategoryGroups =
                    b_2.a(b_2.b(b_2.c(GroupWrapperAdapter, true))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object containing only __typename and marketCategoryGroups gives
        // activeCategoryGroups = null and groupId = null, with no f_2.s0 call.
        return MarketCategoryGroups(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            activeCategoryGroups = activeCategoryGroups,
            groupId = groupId,
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketCategoryGroups
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("activeCategoryGroups")
        b_2.b(b_2.a(b_2.e)).i(writer, customScalarAdapters, value.activeCategoryGroups)
        writer.p0("groupId")
        b_2.e.i(writer, customScalarAdapters, value.groupId)
        writer.p0("marketCategoryGroups")
        // The same GroupWrapperAdapter composition as in d is used here, through c instead of a.
        b_2.a(b_2.b(b_2.c(GroupWrapperAdapter, true))).c(writer, customScalarAdapters, value.marketCategoryGroups)
    }
}
