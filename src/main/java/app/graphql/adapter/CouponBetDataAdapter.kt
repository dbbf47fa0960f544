/*
 * Reads and writes LiveDelayPendingResponseTwo through its __typename, couponRef and
 * delayBeforeAcceptingBet keys. It uses the same per-field b_2 calls and the same fallback rule
 * that CouponBetAdapter2 uses for LiveDelayPendingResponse, so both payload types take identical
 * paths.
 */
package app.graphql.adapter

import app.betting.graphql.LiveDelayPendingResponseTwo
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponBetDataAdapter : a_2<LiveDelayPendingResponseTwo> {
    override fun d(reader: d_2, customScalarAdapters: A_2): LiveDelayPendingResponseTwo {
        var __typename: String? = null
        var couponRef: Any? = null
        var delayBeforeAcceptingBet: Int? = null

        while (true) {
            // RESPONSE_KEYS here resolves to this object's own list, whose order sets branches 0
            // to 2.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                1 -> couponRef = b_2.d.d(reader, customScalarAdapters)
                2 -> delayBeforeAcceptingBet =
                        b_2.g.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent __typename or couponRef is replaced by f_2.s0 called with the field name,
        // while a missing delay stays null.
        return LiveDelayPendingResponseTwo(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
                delayBeforeAcceptingBet = delayBeforeAcceptingBet
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveDelayPendingResponseTwo) {
        // with(writer) makes both p0 and this refer to the writer, so each name is emitted just
        // before its value.
        with(writer) {
            p0("__typename")
            b_2.a.i(this, customScalarAdapters, value.__typename)
            p0("couponRef")
            b_2.d.i(this, customScalarAdapters, value.couponRef)
            p0("delayBeforeAcceptingBet")
            b_2.g.i(this, customScalarAdapters,
                    value.delayBeforeAcceptingBet)
        }
    }

    val RESPONSE_KEYS = listOf("__typename", "couponRef", "delayBeforeAcceptingBet")
}
