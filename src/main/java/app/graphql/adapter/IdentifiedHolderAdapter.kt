/*
 * Reads and writes a Market32 that combines its own "__typename" and "id" with a
 * CouponMarketAdapter fragment taken from the same object. Reading collects the two strings,
 * rewinds, and then lets the fragment adapter scan the object again. Writing emits the two strings
 * followed by whatever CouponMarketAdapter.write adds.
 */
package app.graphql.adapter

import app.betting.graphql.Market32
import app.matchday.graphql.CouponMarketAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object IdentifiedHolderAdapter: a_2<Market32> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun d(reader: d_2, customScalarAdapters: A_2): Market32 {
        var __typename: String? = null
        var marketId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> marketId = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val couponMarketFragment = CouponMarketAdapter.fromReader(reader, customScalarAdapters)

        // The "id" value is held in the local marketId. Both strings are required and fall back to
        // f_2.s0 with their field names.
        return Market32(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = marketId ?: f_2.s0(reader, "id"),
            couponMarketFragment = couponMarketFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Market32) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.marketId)

        // The fragment's fields follow __typename and id in the output, mirroring the read order.
        CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
    }
}
