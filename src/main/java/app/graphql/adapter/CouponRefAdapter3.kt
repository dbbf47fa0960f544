/*
 * Converts an OnCashoutSuccessResponse, which holds couponRef and betRef, to and from its
 * key/value form. The adapter sits in the companion of an abstract class, so callers reach it
 * through CouponRefAdapter3 without an instance. fromJson collects the two strings until a key no
 * longer matches, and toJson writes them in key order.
 */
package app.graphql.adapter

import app.betting.graphql.OnCashoutSuccessResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CouponRefAdapter3 {
    companion object : a_2<OnCashoutSuccessResponse> {
        override fun fromJson(reader: d_2, customScalarAdapters: A_2): OnCashoutSuccessResponse {
            var couponRef: String?  = null
            var betRef: String?  = null

            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> couponRef =
                            b_2.a.d(reader, customScalarAdapters)
                    1 -> betRef = b_2.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields fall back to f_2.s0 with their own names when their keys did not appear.
            return OnCashoutSuccessResponse(
                    couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
                    betRef = betRef ?: f_2.s0(reader, "betRef")
            )
        }

        override fun toJson(writer: e_2, customScalarAdapters: A_2, value: OnCashoutSuccessResponse) {
            writer.p0("couponRef")
            b_2.a.i(writer, customScalarAdapters, value.couponRef)
            writer.p0("betRef")
            b_2.a.i(writer, customScalarAdapters, value.betRef)
        }

        val RESPONSE_KEYS = listOf("couponRef", "betRef")

        /**
         * These two functions only forward to fromJson and toJson under names specific to this
         * payload.
         */
        fun readCouponRef(reader: d_2, customScalarAdapters: A_2) = fromJson(reader, customScalarAdapters)
        fun writeCouponRef(writer: e_2, customScalarAdapters: A_2, value: OnCashoutSuccessResponse) = toJson(writer, customScalarAdapters, value)
    }
}
