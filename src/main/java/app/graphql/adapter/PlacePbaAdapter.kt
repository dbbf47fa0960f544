/*
 * Wraps the single "placePba" field into PlacePbaData and writes it back, with SendResponseAdapter
 * handling the nested value both ways.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.PlacePbaData
import app.betting.graphql.PlacePbaResult
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object PlacePbaAdapter: ResponseAdapter<PlacePbaData> {
     override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PlacePbaData {
         var placePba: PlacePbaResult? = null

         // Only index 0 is handled; any other selectName result ends reading.
         while (true) {
             when (reader.selectName(RESPONSE_NAMES)) {
                 0 -> placePba = Adapters.adapter(SendResponseAdapter, true).fromResponse(reader, customScalarAdapters)
                 else -> break
             }
         }
         // If "placePba" never appeared, the value comes from f_2.s0(reader, "placePba").
         return PlacePbaData(
             placePba = placePba ?: f_2.s0(reader, "placePba")
         )
     }

    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PlacePbaData) {
        writer.name("placePba")
        // This uses the same adapter and true flag as fromResponse.
        Adapters.adapter(SendResponseAdapter, true).toResponse(writer, customScalarAdapters, value.placePba)
    }

    val RESPONSE_NAMES: List<String> = listOf("placePba")
}
