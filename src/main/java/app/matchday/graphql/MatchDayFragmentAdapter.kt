/*
 * Reads a MarketCategoryGroup in two passes over one JSON object: first __typename, then, after
 * rewinding, the whole object through MarketCategoriesAdapter to build marketCategoryFragment.
 * Writing mirrors this by emitting __typename and then delegating the rest to
 * MarketCategoriesAdapter.write.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MatchDayFragmentAdapter : a_2<MarketCategoryGroup> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): MarketCategoryGroup {
        var __typename: String? = null
        // The loop stops at the first result other than 0, so only __typename is taken in this
        // pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again from its start for the fragment fields
        reader.rewind()
        val marketCategoryFragment = MarketCategoriesAdapter.read(reader, customScalarAdapters)

        // The __typename check runs only after the second pass, so a missing __typename fails
        // after the fragment has already been read.
        return MarketCategoryGroup(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            marketCategoryFragment = marketCategoryFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketCategoryGroup,
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        MarketCategoriesAdapter.write(writer, customScalarAdapters, value.marketCategoryFragment)
    }
}
