/*
 * Converts ScoreDetails between JSON and objects: the home and away scores are required strings,
 * with optional info and who and a nested periodInfo object decoded by ScoresAdapter. fromJson
 * gathers keys into locals, checks the three required ones, then builds the object; toJson writes
 * all six keys in list order.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.bumptech.glide.f_2

object ScoreDetailAdapter4 : ResponseAdapter<ScoreDetails> {
  /**
   * The index of each key must match its branch in the when in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "homeScore",
    "awayScore",
    "info",
    "who",
    "periodInfo",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ScoreDetails {
    var typename: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
    // info, who and periodInfo stay null when their keys are absent, and no check follows for
    // them.
    var info: String? = null
    var who: String? = null
    var periodInfo: PeriodDetails? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> info = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> who = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // periodInfo is an optional nested object; here the flag passed to Adapters.obj is false,
        // where EdgeConnectionAdapter and MarketStatusUpdateAdapter pass true.
        5 -> periodInfo = Adapters.nullable(Adapters.obj(ScoresAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For input with __typename and homeScore but no awayScore, the first two checks pass and
    // f_2.s0 is called with "awayScore".
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (homeScore == null) {
      f_2.s0(reader, "homeScore")
    }
    if (awayScore == null) {
      f_2.s0(reader, "awayScore")
    }
    return ScoreDetails(
      typename = typename,
      homeScore = homeScore,
      awayScore = awayScore,
      info = info,
      who = who,
      periodInfo = periodInfo
    )
  }

  /**
   * Writes only names and values and does not open or close an object itself.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ScoreDetails) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("homeScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.homeScore)

    writer.name("awayScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.awayScore)

    writer.name("info")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)

    writer.name("who")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.who)

    writer.name("periodInfo")
    Adapters.nullable(Adapters.obj(ScoresAdapter, false)).toJson(writer, customScalarAdapters, value.periodInfo)
  }
}
