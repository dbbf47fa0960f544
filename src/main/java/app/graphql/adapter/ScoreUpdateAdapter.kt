/*
 * Converts a score update that has a type name, home and away scores held as strings, and optional
 * info and who strings. fromJson accepts the fields in any order and requires the first three.
 * toJson writes all five names in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.betting.graphql.ScoreUpdate
import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

internal object ScoreUpdateAdapter : ResponseAdapter<ScoreUpdate> {
  private val RESPONSE_NAMES = listOf("__typename", "homeScore", "awayScore", "info", "who")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScoreUpdate {
    var __typename: String? = null
    // Scores are read with StringAdapter rather than a numeric adapter, so a value such as "2" is
    // kept as text.
    var homeScore: String? = null
    var awayScore: String? = null
    var info: String? = null
    var who: String? = null
    while (true) {
      // Positions follow RESPONSE_NAMES: 3 is info and 4 is who. Both are read with the nullable
      // adapter, so a JSON null is kept.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> info = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> who = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // homeScore and awayScore are required, like __typename, and are handed to f_2.s0 when
    // missing. A missing info or who just stays null.
    return ScoreUpdate(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      homeScore = homeScore ?: f_2.s0(reader, "homeScore"),
      awayScore = awayScore ?: f_2.s0(reader, "awayScore"),
      info = info,
      who = who
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ScoreUpdate): Unit {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer,
            customScalarAdapters, value.__typename)

    writer.name("homeScore")
    Adapters.StringAdapter.toJson(writer,
            customScalarAdapters, value.homeScore)

    writer.name("awayScore")
    Adapters.StringAdapter.toJson(writer,
            customScalarAdapters, value.awayScore)

    // info and who are named even when their values are null, so the written object has all five
    // names every time.
    writer.name("info")
    Adapters.NullableStringAdapter.toJson(writer,
            customScalarAdapters, value.info)

    writer.name("who")
    Adapters.NullableStringAdapter.toJson(writer,
            customScalarAdapters, value.who)
  }
}
