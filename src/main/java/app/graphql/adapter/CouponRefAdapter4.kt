/*
 * Maps an object carrying "couponRef" and "delayBeforeAcceptingBet" to an
 * OnCouponPlacementLiveDelayPendingResponse and back. readCouponRef and writeCouponRef do the
 * work, and the companion's d and i overrides forward to them. Each field uses the same b_2 member
 * on read and on write (b_2.a for couponRef, b_2.g for the delay), so the two directions match.
 */
package app.graphql.adapter

import app.betting.graphql.OnCouponPlacementLiveDelayPendingResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CouponRefAdapter4 {

    companion object : a_2<OnCouponPlacementLiveDelayPendingResponse> {

        val RESPONSE_NAMES = listOf("couponRef", "delayBeforeAcceptingBet")

        fun readCouponRef(reader: d_2, customScalarAdapters: A_2): OnCouponPlacementLiveDelayPendingResponse {
            var couponRef: String? = null
            var delayBeforeAcceptingBet: Int? = null

            while (true) {
                // The numbers 0 and 1 are positions in RESPONSE_NAMES, so reordering that list
                // means renumbering these branches. A repeated name keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> couponRef = b_2.a.d(reader, customScalarAdapters)
                    1 -> delayBeforeAcceptingBet = b_2.g.d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only couponRef falls back to f_2.s0 when absent. delayBeforeAcceptingBet is allowed
            // to stay null.
            return OnCouponPlacementLiveDelayPendingResponse(
                        couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
                        delayBeforeAcceptingBet = delayBeforeAcceptingBet
                    )
        }

        fun writeCouponRef(writer: e_2, customScalarAdapters: A_2, value: OnCouponPlacementLiveDelayPendingResponse) {
            writer.p0("couponRef")
            b_2.a.i(writer, customScalarAdapters, value.couponRef)

            // This pair runs even when the delay is null, because no check is made here.
            writer.p0("delayBeforeAcceptingBet")
            b_2.g.i(writer, customScalarAdapters, value.delayBeforeAcceptingBet)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun d(reader: d_2, customScalarAdapters: A_2): OnCouponPlacementLiveDelayPendingResponse = readCouponRef(reader, customScalarAdapters)

        override fun i(writer: e_2, customScalarAdapters: A_2, value: OnCouponPlacementLiveDelayPendingResponse) = writeCouponRef(writer, customScalarAdapters, value)
}
}
