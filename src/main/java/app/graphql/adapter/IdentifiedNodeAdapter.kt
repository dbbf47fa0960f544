/*
 * Handles a Market22 in two passes over one object. The loop picks out "__typename" and "id", the
 * reader is rewound, and CouponMarketAdapter.fromReader builds couponMarketFragment from the same
 * object. On write, the two strings are emitted first, and CouponMarketAdapter.write then adds the
 * fragment to the same writer; this adapter begins and ends no object itself.
 */
package app.graphql.adapter

import app.betting.graphql.Market22
import app.matchday.graphql.CouponMarketAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object IdentifiedNodeAdapter: a_2<Market22> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun d(reader: d_2, customScalarAdapters: A_2): Market22 {
        var __typename: String? = null
        var marketId: String? = null

        // The loop stops at the first selectName result other than 0 or 1. A repeated name keeps
        // its last value.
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

        return Market22(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = marketId ?: f_2.s0(reader, "id"),
            couponMarketFragment = couponMarketFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Market22) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.marketId)

        CouponMarketAdapter.write(writer, customScalarAdapters, value.couponMarketFragment)
    }
}
