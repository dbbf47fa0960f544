/*
 * Turns the single "coupon" field of an object into an OnCouponPlacementSuccessResponse and writes
 * it back out. readCouponHolder and writeCouponHolder hold all the logic, and the d and i
 * overrides only forward to them, so the companion object is the value handed around as the
 * adapter. Both directions use PlacedCouponAdapter6 wrapped by b_2.c with the same false flag.
 */
package app.graphql.adapter

import app.betting.graphql.Coupon3
import app.betting.graphql.OnCouponPlacementSuccessResponse
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CouponHolderAdapter {
    companion object : a_2<OnCouponPlacementSuccessResponse> {
        val RESPONSE_NAMES = listOf("coupon")

        /**
         * The loop continues while selectName returns 0. If "coupon" comes twice, the later value
         * overwrites the earlier one.
         */
        fun readCouponHolder(reader: d_2, customScalarAdapters: A_2): OnCouponPlacementSuccessResponse {
            var coupon: Coupon3? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> coupon = b_2.c(PlacedCouponAdapter6, false).d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing "coupon" leaves the local null, so the argument comes from f_2.s0 called
            // with the reader and "coupon".
            return OnCouponPlacementSuccessResponse(
                        coupon = coupon ?: f_2.s0(reader, "coupon")
                    )
        }

        fun writeCouponHolder(writer: e_2, customScalarAdapters: A_2, value: OnCouponPlacementSuccessResponse) {
            writer.p0("coupon")
            b_2.c(PlacedCouponAdapter6, false).i(writer, customScalarAdapters, value.coupon)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun d(reader: d_2, customScalarAdapters: A_2): OnCouponPlacementSuccessResponse = readCouponHolder(reader, customScalarAdapters)

        override fun i(writer: e_2, customScalarAdapters: A_2, value: OnCouponPlacementSuccessResponse) = writeCouponHolder(writer, customScalarAdapters, value)
}
}
