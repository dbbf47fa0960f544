/*
 * Converts ScoreSummary, with its __typename, homeScore and awayScore, to and from JSON. fromJson
 * reads each value with the non-null string adapter by its index in expectedKeys, then checks all
 * three for absence before building the summary. toJson writes them in the same fixed order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object ScoreFieldsAdapter : ResponseAdapter<ScoreSummary> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ScoreSummary {
        var typeName: String? = null
        var homeScore: String? = null
        var awayScore: String? = null

        while (true) {
            when (reader.selectName(expectedKeys)) {
                0 -> {
                    typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // All three keys are required. Each one still null after the loop leads to an f_2.s0 call
        // with that key's name. The checks run in list order, so a payload missing both scores
        // reaches the homeScore call first.
        if (typeName == null) {
            f_2.s0(reader, "__typename")
        }
        if (homeScore == null) {
            f_2.s0(reader, "homeScore")
        }
        if (awayScore == null) {
            f_2.s0(reader, "awayScore")
        }
        return ScoreSummary(
            typename = typeName,
            homeScore = homeScore,
            awayScore = awayScore
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreSummary
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("homeScore")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.homeScore)

        writer.name("awayScore")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.awayScore)
    }

    val expectedKeys = listOf(
        "__typename",
        "homeScore",
        "awayScore"
    )
}
