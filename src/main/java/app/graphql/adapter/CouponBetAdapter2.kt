/*
 * Converts a LiveDelayPendingResponse to and from its key/value form. d collects __typename,
 * couponRef and delayBeforeAcceptingBet from matched keys until a key no longer matches, then
 * builds the response. i writes the same three fields in that order.
 */
package app.graphql.adapter

import app.betting.graphql.LiveDelayPendingResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CouponBetAdapter2 : a_2<LiveDelayPendingResponse> {
    override fun d(reader: d_2, customScalarAdapters: A_2): LiveDelayPendingResponse {
        var __typename: String?  = null
        var couponRef: Any?  = null
        var delayBeforeAcceptingBet: Int?  = null

        while (true) {
            when (reader.selectName(CouponBetAdapter2.RESPONSE_KEYS)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                1 -> couponRef = b_2.d.d(reader, customScalarAdapters)
                2 -> delayBeforeAcceptingBet =
                        b_2.g.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename and couponRef fall back to f_2.s0 with their own names when absent, while
        // delayBeforeAcceptingBet may stay null.
        return LiveDelayPendingResponse(
                __typename =  __typename ?: f_2.s0(reader, "__typename"),
                couponRef =  couponRef ?: f_2.s0(reader, "couponRef"),
                delayBeforeAcceptingBet = delayBeforeAcceptingBet
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: LiveDelayPendingResponse) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("couponRef")
        b_2.d.i(writer, customScalarAdapters, value.couponRef)
        writer.p0("delayBeforeAcceptingBet")
        b_2.g.i(writer, customScalarAdapters, value.delayBeforeAcceptingBet)
    }

    /**
     * The branch numbers 0 to 2 in d follow this order, so couponRef must stay second.
     */
    val RESPONSE_KEYS = listOf("__typename", "couponRef", "delayBeforeAcceptingBet")
}
