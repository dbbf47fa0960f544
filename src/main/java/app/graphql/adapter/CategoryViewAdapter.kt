/*
 * Converts a view object to and from ViewWithFixtureSearch. The object carries a type name, a view
 * id, active and market category groups, and an optional fixture search. Reading routes each
 * selected field through a b_2 wrapper around a nested adapter: UnionWrapperAdapter2 for market
 * category groups and FixturesAdapter4 for the fixture search. Writing emits the same five names
 * in list order with matching wrappers.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureSearch4
import app.betting.graphql.MarketCategoryGroup5 as MarketCategoryGroup2
import app.betting.graphql.ViewWithFixtureSearch
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CategoryViewAdapter : a_2<ViewWithFixtureSearch> {
    /**
     * Indexes from selectName match positions in this list, so reordering it means renumbering the when
     * branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "viewId", "activeCategoryGroups", "marketCategoryGroups", "fixtureSearch")

    override fun d(reader: d_2, customScalarAdapters: A_2): ViewWithFixtureSearch {
        var __typename: String? = null
        var viewId: String? = null
        var activeCategoryGroups: List<String?>? = null
        var marketCategoryGroups: List<MarketCategoryGroup2>? = null
        var fixtureSearch: FixtureSearch4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> viewId = b_2.a.d(reader, customScalarAdapters)
                2 -> activeCategoryGroups = b_2.b(b_2.a(b_2.e)).d(reader, customScalarAdapters)
                // Unlike the other fields, this list is read with a and written with c on its
                // wrapper. When its element type changes, the call here and the call in i must be
                // changed together.
                3 -> marketCategoryGroups = b_2.a(b_2.c(UnionWrapperAdapter2, true)).a(reader, customScalarAdapters)
                4 -> fixtureSearch = b_2.b(b_2.c(FixturesAdapter4, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename, viewId and marketCategoryGroups go to f_2.s0 when absent.
        // activeCategoryGroups and fixtureSearch stay null, so a response without them still
        // produces a value.
        return ViewWithFixtureSearch(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            viewId = viewId ?: f_2.s0(reader, "viewId"),
            activeCategoryGroups = activeCategoryGroups,
            marketCategoryGroups = marketCategoryGroups ?: f_2.s0(reader, "marketCategoryGroups"),
            fixtureSearch = fixtureSearch
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ViewWithFixtureSearch
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("viewId")
        b_2.a.i(writer, customScalarAdapters, value.viewId)
        writer.p0("activeCategoryGroups")
        b_2.b(b_2.a(b_2.e)).i(writer, customScalarAdapters, value.activeCategoryGroups)
        writer.p0("marketCategoryGroups")
        b_2.a(b_2.c(UnionWrapperAdapter2, true)).c(writer, customScalarAdapters, value.marketCategoryGroups)
        writer.p0("fixtureSearch")
        b_2.b(b_2.c(FixturesAdapter4, false)).i(writer, customScalarAdapters, value.fixtureSearch)
    }
}
