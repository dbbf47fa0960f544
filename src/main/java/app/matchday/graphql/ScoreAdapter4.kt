/*
 * Reads and writes OptionalScore objects as JSON. fromJson matches each field name against
 * RESPONSE_NAMES and stores the value by its index, then builds the result. toJson emits the same
 * three fields in list order. Only __typename is required; missing scores stay null. Neither
 * method opens or closes the enclosing JSON object, so the caller must do that.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object ScoreAdapter4 : ResponseAdapter<OptionalScore> {
	override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OptionalScore {
		var __typename: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
		// selectName gives the position of the current name in RESPONSE_NAMES, so the when
		// branches must follow the list's order. Any other result ends the loop.
		loop@ while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> homeScore = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> awayScore = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
			}
		}
		return OptionalScore(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      homeScore = homeScore,
      awayScore = awayScore
    )
	}
  val RESPONSE_NAMES = listOf("__typename", "homeScore", "awayScore")

	override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: OptionalScore
  ) {
		writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("homeScore")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeScore)
    writer.name("awayScore")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.awayScore)
	}
}
