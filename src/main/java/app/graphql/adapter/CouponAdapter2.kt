/*
 * Converts a LiveDelayPendingResponse3 to and from its three response fields. d loops over
 * incoming keys, stores each matched value in a local variable, and only then builds the object. i
 * emits the same three fields in the same fixed order.
 */
package app.graphql.adapter

import app.betting.graphql.LiveDelayPendingResponse3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponAdapter2 : a_2<LiveDelayPendingResponse3> {
    /**
     * selectName results 0, 1 and 2 map to these entries by position. Reordering this list without
     * reordering the when branches below would send values to the wrong locals.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "couponRef",
        "delayBeforeAcceptingBet"
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): LiveDelayPendingResponse3 {
        var __typename: String? = null
        var couponRef: Any? = null
        var delayBeforeAcceptingBet: Int? = null

        // Key order in the input does not matter: {"couponRef": …, "__typename": …} sets index 1
        // and then index 0. Any result other than 0, 1 or 2 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }

                1 -> {
                    couponRef = b_2.d.d(reader, customScalarAdapters)
                }

                2 -> {
                    delayBeforeAcceptingBet = b_2.g.d(reader, customScalarAdapters)
                }

                else -> {
                    break@loop
                }
            }
        }

        // __typename and couponRef fall back to f_2.s0 with their own names when they were never
        // read. delayBeforeAcceptingBet has no fallback, so the constructor gets null when that
        // key is absent.
        return LiveDelayPendingResponse3(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
            delayBeforeAcceptingBet = delayBeforeAcceptingBet
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: LiveDelayPendingResponse3
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)

        writer.p0("couponRef")
        b_2.d.i(writer, customScalarAdapters, value.couponRef)

        writer.p0("delayBeforeAcceptingBet")
        b_2.g.i(writer, customScalarAdapters, value.delayBeforeAcceptingBet)
    }
}
