/*
 * Converts a fixture object to and from Fixture3 by combining its __typename with a coupon fixture
 * fragment. The selectName loop reads only __typename, then the rewound reader is given to
 * CouponFixtureAdapter.readCouponFixture. On output, __typename comes first and writeCouponFixture
 * adds the remaining fields to the same object.
 */
package app.graphql.adapter

import app.betting.graphql.Fixture3
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionAdapter5 : a_2<Fixture3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): Fixture3 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // The fragment is read first, so a missing __typename reaches f_2.s0 only after
        // readCouponFixture returns.
        return Fixture3(
            couponFixtureFragment = CouponFixtureAdapter.readCouponFixture(reader, customScalarAdapters),
            __typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Fixture3
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        CouponFixtureAdapter.writeCouponFixture(writer, customScalarAdapters, value.couponFixtureFragment)
    }
}
