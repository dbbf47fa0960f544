/*
 * Converts the View type, imported as MarketView, to and from a response object. d reads up to
 * four named fields and then builds the result. There, __typename, viewId and marketCategoryGroups
 * fall back to f_2.s0 when absent, while activeCategoryGroups may stay null. i writes the four
 * fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroup2 as MarketCategoryGroup3
import app.betting.graphql.View as MarketView
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketViewAdapter2: a_2<MarketView> {
    /**
     * Indices from selectName follow this list: 0 is __typename, 1 is viewId, 2 is
     * activeCategoryGroups, 3 is marketCategoryGroups.
     */
    val RESPONSE_NAMES = listOf("__typename", "viewId", "activeCategoryGroups", "marketCategoryGroups")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketView {
        var __typename: String?  = null
        var viewId: String?  = null
        var activeCategoryGroups: List<String?>?  = null
        var marketCategoryGroups: List<MarketCategoryGroup3>?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // viewId is read with the same b_2.a adapter as __typename and is required in the
                // result.
                1 -> viewId = b_2.a.d(reader, customScalarAdapters)
                2 -> activeCategoryGroups = b_2.b(b_2.a(b_2.e)).d(reader,
                    customScalarAdapters)
                // Entries are decoded by TypenameWrapperAdapter2 with flag true. The variable's
                // type, List<MarketCategoryGroup3>, allows no null entries.
                3 -> marketCategoryGroups =
                    b_2.a(b_2.c(TypenameWrapperAdapter2, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object lacking viewId sends "viewId" to f_2.s0, but one lacking
        // activeCategoryGroups just yields null for that field.
        return MarketView(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            viewId = viewId ?: f_2.s0(reader, "viewId"),
            activeCategoryGroups = activeCategoryGroups,
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketView
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("viewId")
        b_2.a.i(writer, customScalarAdapters, value.viewId)
        writer.p0("activeCategoryGroups")
        b_2.b(b_2.a(b_2.e)).i(writer, customScalarAdapters, value.activeCategoryGroups)
        writer.p0("marketCategoryGroups")
        // This must use the same TypenameWrapperAdapter2 composition as d so that written lists
        // can be read back.
        b_2.a(b_2.c(TypenameWrapperAdapter2, true)).c(writer, customScalarAdapters, value.marketCategoryGroups)
    }
}
