/*
 * Converts a TeamWrapper to and from a response object. After __typename is read, the reader is
 * rewound and the object is read again as a couponFixtureFragment by CouponFixtureAdapter, the
 * same fragment adapter MarketOddsWrapperAdapter uses. Writing emits the __typename pair and then
 * the fragment.
 */
package app.graphql.adapter

import app.betting.graphql.TeamWrapper
import app.matchday.graphql.CouponFixtureAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TeamWrapperAdapter: a_2<TeamWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): TeamWrapper {
        var __typename: String?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // The fragment read needs the rewind above, because the typename loop has already moved
        // past the object's fields.
        val couponFixtureFragment = CouponFixtureAdapter.readCouponFixture(reader, customScalarAdapters)
        return TeamWrapper(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            couponFixtureFragment = couponFixtureFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: TeamWrapper
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // The fragment is written without a p0 name, so it sits at the same level as __typename,
        // matching how d read it.
        CouponFixtureAdapter.writeCouponFixture(writer, customScalarAdapters, value.couponFixtureFragment)
    }
}
