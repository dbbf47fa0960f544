/*
 * Maps a market category object to MarketCategory and back, field by field, with SpecifierAdapter
 * handling each market mapping entry. Reading collects values keyed by their position in
 * RESPONSE_KEYS and then builds the result; writing emits the same seven keys in that list's
 * order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketAdapter : a_2<MarketCategory> {
    /**
     * Each branch number in d is an index into this list, so adding or reordering keys needs
     * matching changes to the when branches.
     */
    val RESPONSE_KEYS = listOf("__typename", "id", "name", "englishName", "sortOrder", "hasActiveMarkets", "marketMappings")
    override fun d(reader: d_2, customScalarAdapters: A_2): MarketCategory {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var englishName: String? = null
        var sortOrder: Int? = null
        var hasActiveMarkets: Boolean? = null
        var marketMappings: List<MarketMapping?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // id uses the same adapter as __typename and is the second required field; name
                // and englishName below use b_2.e and may stay null.
                1 -> id = b_2.a.d(reader, customScalarAdapters)
                2 -> name = b_2.e.d(reader, customScalarAdapters)
                3 -> englishName = b_2.e.d(reader, customScalarAdapters)
                4 -> sortOrder = b_2.g.d(reader, customScalarAdapters)
                5 -> hasActiveMarkets = b_2.h.d(reader, customScalarAdapters)
                // Both the list and each of its entries may be null, matching List<MarketMapping?>?.
                6 -> marketMappings = b_2.b(b_2.a(b_2.b(b_2.c(SpecifierAdapter, false)))).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only __typename and id fall back to f_2.s0 when missing; sortOrder, hasActiveMarkets and
        // marketMappings may be null, so an object with just those two keys still yields a
        // MarketCategory.
        return MarketCategory(
                typename = __typename ?: f_2.s0(reader, "__typename"),
                id = id ?: f_2.s0(reader, "id"),
                name = name,
                englishName = englishName,
                sortOrder = sortOrder,
                hasActiveMarkets = hasActiveMarkets,
                marketMappings = marketMappings
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketCategory) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        writer.p0("name")
        b_2.e.i(writer, customScalarAdapters, value.name)
        writer.p0("englishName")
        b_2.e.i(writer, customScalarAdapters, value.englishName)
        writer.p0("sortOrder")
        b_2.g.i(writer, customScalarAdapters, value.sortOrder)
        writer.p0("hasActiveMarkets")
        b_2.h.i(writer, customScalarAdapters, value.hasActiveMarkets)
        writer.p0("marketMappings")
        b_2.b(b_2.a(b_2.b(b_2.c(SpecifierAdapter, false)))).i(writer, customScalarAdapters, value.marketMappings)
    }
}
