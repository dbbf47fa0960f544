/*
 * Reads the getPendingCoupons list of a response into PendingCouponsData and writes it back.
 * PlacedCouponAdapter5 handles each coupon object in the list.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.PendingCouponsData
import app.betting.graphql.PlacedCoupon

object PendingCouponsAdapter : ResponseAdapter<PendingCouponsData> {
    val RESPONSE_NAMES = listOf<String>(
        "getPendingCoupons"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PendingCouponsData {
        var _getPendingCoupons: List<app.betting.graphql.GetPendingCoupon>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _getPendingCoupons = Adapters.list(Adapters.obj(PlacedCouponAdapter5, false)).readList(reader, customScalarAdapters)

                else -> break
            }
        }

        // The list is required. If the key never appeared, f_2.s0 is called with
        // "getPendingCoupons" instead of passing null.
        return PendingCouponsData(
            getPendingCoupons = _getPendingCoupons ?: f_2.s0(reader, "getPendingCoupons")
        )
    }

    /**
     * The JSON key is getPendingCoupons while the property is pendingCoupons. Both directions must
     * keep using the JSON name.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PendingCouponsData) {
        writer.name("getPendingCoupons")
        Adapters.list(Adapters.obj(PlacedCouponAdapter5, false)).writeList(writer, customScalarAdapters, value.pendingCoupons)
    }
}
