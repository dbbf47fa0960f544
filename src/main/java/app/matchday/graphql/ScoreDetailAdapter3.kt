/*
 * Reads and writes ScoreInfoPeriod objects, including an optional nested periodInfo object handled
 * by ServeScoresAdapter. fromJson collects six fields by their index in RESPONSE_NAMES, then
 * requires __typename, homeScore and awayScore. toJson writes all six fields as name/value pairs
 * in list order.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object ScoreDetailAdapter3 : ResponseAdapter<ScoreInfoPeriod> {
	override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ScoreInfoPeriod {
		var __typename: String? = null
		var homeScore: String? = null
		var awayScore: String? = null
		var info: String? = null
		var who: String? = null
		var periodInfo: PeriodInfo2? = null
		loop@ while (true) {
			// Indices 0 to 5 follow the order of RESPONSE_NAMES. If that list is reordered without
			// the branches, values land in the wrong fields.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				2 -> awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> info = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				4 -> who = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// periodInfo is parsed as a nested object through ServeScoresAdapter, and a JSON
				// null leaves it null.
				5 -> periodInfo = Adapters.nullable(
          Adapters.obj(ServeScoresAdapter, false)
        ).fromJson(reader, customScalarAdapters)
				else -> break@loop
			}
		}
		// Example: an object with only __typename, homeScore "2" and awayScore "1" yields null
		// info, who and periodInfo. Unlike ScoreAdapter4, a missing homeScore or awayScore goes to
		// the f_2.s0 fallback instead of staying null.
		return ScoreInfoPeriod(
			__typename = __typename ?: f_2.s0(reader, "__typename"),
			homeScore = homeScore ?: f_2.s0(reader, "homeScore"),
			awayScore = awayScore ?: f_2.s0(reader, "awayScore"),
			info = info,
			who = who,
			periodInfo = periodInfo
		)
	}

	override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreInfoPeriod
  ) {
		writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		writer.name("homeScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.homeScore)
		writer.name("awayScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.awayScore)
		writer.name("info")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)
		writer.name("who")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.who)
		writer.name("periodInfo")
    Adapters.nullable(
      Adapters.obj(ServeScoresAdapter, false)
    ).toJson(writer, customScalarAdapters, value.periodInfo)
	}

  val RESPONSE_NAMES = listOf(
    "__typename", "homeScore", "awayScore", "info", "who", "periodInfo"
  )
}
