/*
 * Converts SgpPrePacksData, which has one nullable nested field, to and from JSON. fromJson reads
 * that field with FixturesAdapter if it is present, and toJson writes it back under the same name.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.RecommendedSgpPrePacksForFixture
import app.betting.graphql.SgpPrePacksData
import json.JsonReader
import json.JsonWriter

internal object RecommendedSgpPrePacksAdapter : Adapter<SgpPrePacksData> {
    val RESPONSE_NAMES = listOf("recommendedSGPPrePacksForFixture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SgpPrePacksData {
        var recommendedSgpPrePacksForFixture: RecommendedSgpPrePacksForFixture? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper lets an explicit JSON null through as null.
                0 -> recommendedSgpPrePacksForFixture =
                    Adapters.nullable(Adapters.obj(FixturesAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // No field here is required, so there is no fallback. If the name never appears, the
        // result simply holds null.
        return SgpPrePacksData(
            recommendedSGPPrePacksForFixture = recommendedSgpPrePacksForFixture
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SgpPrePacksData) {
        writer.name("recommendedSGPPrePacksForFixture")
        // The same nullable wrapper is used as in fromJson, so a null value is written out as null
        // rather than being skipped.
        Adapters.nullable(Adapters.obj(FixturesAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.recommendedSgpPrePacksForFixture
        )
    }
}
