/*
 * Reads a MarketItem in two passes over one object. The loop first picks out __typename and id,
 * then CouponMarketAdapter.fromReader reads the same object again to fill couponMarketFragment. i
 * follows the same order: the two named fields go out first, then CouponMarketAdapter.write adds
 * the fragment's output.
 */
package app.graphql.adapter

import app.betting.graphql.MarketItem
import app.matchday.graphql.CouponMarketAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameAndIdAdapter : a_2<MarketItem> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): MarketItem {
        var __typename: String? = null
        var id: String? = null

        // The rewind below runs only after this loop exits, so the fragment pass starts after both
        // named fields have been taken.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }
                1 -> {
                    // A repeated "id" key overwrites the earlier value.
                    id = b_2.a.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val couponMarketFragment = CouponMarketAdapter.fromReader(reader, customScalarAdapters)
        // A missing __typename or id falls back to f_2.s0 with that field's name. The fragment is
        // used exactly as fromReader returned it.
        return MarketItem(
            typeName = __typename ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            couponMarketFragment = couponMarketFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketItem
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typeName)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        // No writer.p0 call precedes this one, so the fragment's output follows directly after
        // __typename and id rather than under a field name of its own.
        CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
    }
}
