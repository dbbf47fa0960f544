/*
 * Applies the same two-pass read to Market1. The loop collects __typename and id, and after the
 * rewind CouponMarketAdapter.fromReader fills couponMarketFragment from the same object. i emits
 * __typename and id, then hands the writer to CouponMarketAdapter.write.
 */
package app.graphql.adapter

import app.betting.graphql.Market1
import app.matchday.graphql.CouponMarketAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameAndIdWithDataAdapter : a_2<Market1> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): Market1 {
        var __typename: String? = null
        var id: String? = null

        loop@ while (true) {
            // Index 0 is __typename and index 1 is id, following their position in RESPONSE_NAMES.
            // A repeated key overwrites the earlier value, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }
                1 -> {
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
        // The Market1 property is spelled typename, where MarketItem uses typeName; both receive
        // the __typename value or its f_2.s0 fallback.
        return Market1(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            id = id ?: f_2.s0(reader, "id"),
            couponMarketFragment = couponMarketFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Market1
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        // Written after the two named fields with no writer.p0 before it, matching the order used
        // when reading.
        CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
    }
}
