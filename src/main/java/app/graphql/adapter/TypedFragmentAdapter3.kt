/*
 * Reads and writes CouponFixture2, which pairs __typename with a coupon fixture fragment handled
 * by CouponFixtureAdapter from another package.
 */
package app.graphql.adapter

import app.betting.graphql.CouponFixture2
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypedFragmentAdapter3 : a_2<CouponFixture2> {
    override fun d(reader: d_2, customScalarAdapters: A_2): CouponFixture2 {
        var __typename: String?  = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // After the loop has collected __typename, the reader is rewound so that readCouponFixture
        // reads the object's fields from the start, including any the loop did not match.
        reader.rewind()
        val couponFixtureFragment =
                CouponFixtureAdapter.readCouponFixture(reader, customScalarAdapters)

        return CouponFixture2(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                couponFixtureFragment = couponFixtureFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: CouponFixture2) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        CouponFixtureAdapter.KEYS
        // The fragment's fields are written into the same object directly after __typename,
        // without a key of their own.
        CouponFixtureAdapter.writeCouponFixture(writer, customScalarAdapters,
                value.couponFixtureFragment)
    }

    val RESPONSE_KEYS = listOf("__typename")
}
