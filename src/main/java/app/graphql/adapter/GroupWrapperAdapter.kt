/*
 * Converts a market category group to and from MarketCategoryGroup by pairing its __typename with
 * a fragment handled by MarketCategoriesAdapter. Reading takes the type name, rewinds the reader,
 * and lets MarketCategoriesAdapter.read consume the same object. Writing emits __typename and then
 * lets MarketCategoriesAdapter.write add the fragment's fields to that object.
 */
package app.graphql.adapter

import app.betting.graphql.MarketCategoryGroup
import app.matchday.graphql.MarketCategoriesAdapter
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import com.bumptech.glide.f_2

object GroupWrapperAdapter : a_2<MarketCategoryGroup> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketCategoryGroup {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Arguments are evaluated in order, so the fragment is read before a missing __typename
        // reaches f_2.s0.
        return MarketCategoryGroup(
            marketCategoryFragment = MarketCategoriesAdapter.read(reader, customScalarAdapters),
            __typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketCategoryGroup
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        MarketCategoriesAdapter.write(writer, customScalarAdapters, value.marketCategoryFragment)
    }
}
