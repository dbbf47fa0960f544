/*
 * Maps a JSON object with "__typename" and "coupon" to a SuccessResponse2 and back, sending the
 * nested coupon through PlacedCouponAdapter2 in both directions. Reading fills nullable locals in
 * a loop and then builds the result. Writing emits both fields in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.PlacedCoupon
import app.betting.graphql.SuccessResponse2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2
import com.bumptech.glide.f_2

public object CouponDataAdapter : ResponseAdapter<SuccessResponse2> {
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SuccessResponse2 {
        var __typename: String? = null
        var coupon: PlacedCoupon? = null

        // selectName gives the index of the next field within RESPONSE_NAMES, so fields 0 and 1
        // may arrive in either order; any other value ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)

                1 ->
                    coupon =
                        Adapters
                            .adapter(PlacedCouponAdapter2, false)
                            .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }

        // A field still null at this point falls back to f_2.s0, which is given the reader and
        // that field's name.
        return SuccessResponse2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            coupon = coupon ?: f_2.s0(reader, "coupon"),
        )
    }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SuccessResponse2) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        writer.name("coupon")
        Adapters
            .adapter(PlacedCouponAdapter2, false)
            .toResponse(writer, customScalarAdapters, value.coupon)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "coupon")
}
