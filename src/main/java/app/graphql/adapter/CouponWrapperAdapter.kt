/*
 * Reads and writes a CouponSuccessResponse: a "__typename" string plus a nested "coupon" that
 * CouponPlacementSlipAdapter handles. Its shape matches CouponDataAdapter, but the coupon becomes
 * a Coupon rather than a PlacedCoupon.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Coupon
import app.betting.graphql.CouponSuccessResponse
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object CouponWrapperAdapter : ResponseAdapter<CouponSuccessResponse> {
    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): CouponSuccessResponse {
        var __typename: String? = null
        var coupon: Coupon? = null

        // Each pass handles one field by its index in RESPONSE_NAMES, and the loop stops at the
        // first index outside 0..1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)

                1 ->
                    coupon =
                        Adapters
                            .adapter(CouponPlacementSlipAdapter, false)
                            .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }

        // Each field still null after the loop is replaced by the result of f_2.s0 for that field
        // name.
        return CouponSuccessResponse(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            coupon = coupon ?: f_2.s0(reader, "coupon"),
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CouponSuccessResponse,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        // The coupon goes through CouponPlacementSlipAdapter with the same false flag that
        // fromResponse uses, so reading and writing stay symmetric.
        writer.name("coupon")
        Adapters
            .adapter(CouponPlacementSlipAdapter, false)
            .toResponse(writer, customScalarAdapters, value.coupon)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "coupon")
}
