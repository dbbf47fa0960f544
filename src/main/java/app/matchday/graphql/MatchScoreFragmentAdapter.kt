/*
 * Converts ScoreWithInfo to and from JSON. It has three required strings, a nullable info string,
 * and an optional periodInfo object handled by ScoresAdapter2 inside the present and ObjectAdapter
 * wrappers. fromJson gathers fields by their index in expectedKeys until selectName returns an
 * unlisted index. toJson writes the same five names in the same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object MatchScoreFragmentAdapter: ResponseAdapter<ScoreWithInfo> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ScoreWithInfo {
        var typeName: String? = null
        var homeScore: String? = null
        var awayScore: String? = null
        var info: String? = null
        var periodInfo: PeriodScores? = null
        while (true) {
            when (reader.selectName(expectedKeys)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> info = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // periodInfo is the only nested object. toJson uses the same present/ObjectAdapter
                // pairing with buffered = false, so a change on one side should be mirrored on the
                // other.
                4 -> periodInfo = Adapters.present(Adapters.ObjectAdapter(ScoresAdapter2, buffered = false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, homeScore and awayScore fall back to the f_2.s0 call with their key name when
        // absent. info and periodInfo pass through as null.
        return ScoreWithInfo(
            typename = typeName ?: f_2.s0(reader, "__typename"),
            homeScore = homeScore ?: f_2.s0(reader, "homeScore"),
            awayScore = awayScore ?: f_2.s0(reader, "awayScore"),
            info = info,
            periodInfo = periodInfo
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreWithInfo,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("homeScore")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.homeScore)

        writer.name("awayScore")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.awayScore)

        writer.name("info")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)

        writer.name("periodInfo")
        Adapters.present(Adapters.ObjectAdapter(ScoresAdapter2, buffered = false)).toJson(writer, customScalarAdapters, value.periodInfo)

    }

    val expectedKeys = listOf(
        "__typename",
        "homeScore",
        "awayScore",
        "info",
        "periodInfo"
        )

}
