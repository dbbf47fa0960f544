/*
 * Reads and writes TrendingFixturesData, whose only field "trendingFixtures" may be null; non-null
 * values go through TypenameOnlyAdapter2.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.TrendingFixturesData
import app.betting.graphql.TrendingFixturesItem
import json.JsonReader2
import json.JsonWriter2

object TrendingFixturesAdapter : ResponseAdapter<TrendingFixturesData> {
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrendingFixturesData {
        var trendingFixtures: TrendingFixturesItem? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Adapters.nullable returns a JSON null as null instead of handing it to
                // TypenameOnlyAdapter2.
                0 ->
                    trendingFixtures =
                        Adapters
                            .nullable(Adapters.adapter(TypenameOnlyAdapter2, true))
                            .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }
        // There is no f_2.s0 fallback, so a missing "trendingFixtures" key and an explicit null
        // both give trendingFixtures = null.
        return TrendingFixturesData(
            trendingFixtures = trendingFixtures,
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: TrendingFixturesData,
    ) {
        // A null value is still written under the same key, through the nullable wrapper.
        writer.name("trendingFixtures")
        Adapters
            .nullable(Adapters.adapter(TypenameOnlyAdapter2, true))
            .toResponse(writer, customScalarAdapters, value.trendingFixtures)
    }

    val RESPONSE_NAMES: List<String> = listOf("trendingFixtures")
}
