/*
 * Wraps the single nullable recommendedSGPAndParlayPrePacks field of
 * RecommendedParlayPrePacksData2, passing its contents to FixturesPageAdapter2 in both directions.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedParlayPrePacksData2
import app.betting.graphql.RecommendedSGPAndParlayPrePacks
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object RecommendedPrePacksAdapter : ResponseAdapter<RecommendedParlayPrePacksData2> {
    val RESPONSE_NAMES =listOf("recommendedSGPAndParlayPrePacks")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendedParlayPrePacksData2 {
        var recommendedSGPAndParlayPrePacks: RecommendedSGPAndParlayPrePacks? = null
        while (true) {
            // If the key is missing or its value is JSON null, the field stays null. The loop ends
            // at the first selectName result other than 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendedSGPAndParlayPrePacks = Adapters.nullable(Adapters.obj(FixturesPageAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecommendedParlayPrePacksData2(
            recommendedSGPAndParlayPrePacks = recommendedSGPAndParlayPrePacks
        )
    }

    /**
     * The field name is always written, followed by the nullable adapter's output, which is a null
     * when the value is absent.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RecommendedParlayPrePacksData2) {
        writer.name("recommendedSGPAndParlayPrePacks")
        Adapters.nullable(Adapters.obj(FixturesPageAdapter2)).toJson(writer, customScalarAdapters, value.recommendedSGPAndParlayPrePacks)
    }
}
