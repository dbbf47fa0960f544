/*
 * Converts OnPbaSendAllResponse to and from JSON. The object has one required nested field, which
 * is handled by ResultAdapter in both directions.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.OnPbaSendAllResponse
import app.betting.graphql.PbaCouponPlacementResponse1
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

internal abstract class PbaCouponPlacementResponseAdapter : Adapter<OnPbaSendAllResponse> {
    companion object {
        val RESPONSE_NAMES = listOf("pbaCouponPlacementResponse")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPbaSendAllResponse {
            var pbaCouponPlacementResponse: PbaCouponPlacementResponse1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is the only name matched. Any other selectName result ends the loop.
                    0 -> pbaCouponPlacementResponse = Adapters.obj(ResultAdapter, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The field is required. If it never appeared, f_2.s0 is called with the reader and
            // the field name.
            return OnPbaSendAllResponse(
                pbaCouponPlacementResponse = pbaCouponPlacementResponse
                    ?: f_2.s0(reader, "pbaCouponPlacementResponse")
            )
        }

        /**
         * Writes the single field with the same ResultAdapter used by read, so the output has the
         * shape read expects.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPbaSendAllResponse) {
            writer.name("pbaCouponPlacementResponse")
            Adapters.obj(ResultAdapter, false).toJson(writer, customScalarAdapters, value.pbaCouponPlacementResponse)
        }
    }
}
