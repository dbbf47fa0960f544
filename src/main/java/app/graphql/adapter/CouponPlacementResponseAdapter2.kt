/*
 * Converts OnPbaSendUnapprovedResponse to and from JSON. The object has two nested fields, and
 * each one is delegated to its own object adapter. read scans field names until selectName returns
 * something other than a known index, then builds the result. write emits the same two names in
 * the same order, so output from write can be fed back into read.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.CouponPlacementResponse2
import app.betting.graphql.OnPbaSendUnapprovedResponse
import app.betting.graphql.PbaCouponPlacementResponse
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

internal abstract class CouponPlacementResponseAdapter2 : Adapter<OnPbaSendUnapprovedResponse> {
    companion object {
        /**
         * selectName returns a position in this list, so the when branches depend on this order: 0
         * means couponPlacementResponse and 1 means pbaCouponPlacementResponse.
         */
        val RESPONSE_NAMES = listOf("couponPlacementResponse", "pbaCouponPlacementResponse")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPbaSendUnapprovedResponse {
            var couponPlacementResponse: CouponPlacementResponse2? = null
            var pbaCouponPlacementResponse: PbaCouponPlacementResponse? = null

            // If a name appears twice, the later value overwrites the earlier one. Any result
            // other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> couponPlacementResponse = Adapters.obj(JalveDorResponseAdapter, false).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    1 -> pbaCouponPlacementResponse =
                        Adapters.obj(SubmitResponseAdapter, false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Both fields are required. If a field was never read, f_2.s0 is called with the
            // reader and that field's name in its place.
            return OnPbaSendUnapprovedResponse(
                couponPlacementResponse = couponPlacementResponse ?: f_2.s0(reader, "couponPlacementResponse"),
                pbaCouponPlacementResponse = pbaCouponPlacementResponse
                    ?: f_2.s0(reader, "pbaCouponPlacementResponse")
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPbaSendUnapprovedResponse) {
            writer.name("couponPlacementResponse")
            Adapters.obj(JalveDorResponseAdapter, false).toJson(writer, customScalarAdapters, value.couponPlacementResponse)

            writer.name("pbaCouponPlacementResponse")
            Adapters.obj(SubmitResponseAdapter, false).toJson(writer, customScalarAdapters, value.pbaCouponPlacementResponse)
        }
    }
}
