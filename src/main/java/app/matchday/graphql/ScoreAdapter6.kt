/*
 * Converts a Score5 score pair between JSON and objects. fromJson reads typename, homeScore and
 * awayScore in any order and requires all three; toJson writes them back in list order.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.bumptech.glide.f_2

object ScoreAdapter6 : ResponseAdapter<Score5> {
  /**
   * Each key's position here is its branch number in the when in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "homeScore",
    "awayScore",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Score5 {
    var typename: String? = null
    // Scores are kept as strings, not numbers, on both read and write.
    var homeScore: String? = null
    var awayScore: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> homeScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> awayScore = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three keys are required, so each one that was never read is passed by name to f_2.s0, in
    // the order typename, homeScore, awayScore.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (homeScore == null) {
      f_2.s0(reader, "homeScore")
    }
    if (awayScore == null) {
      f_2.s0(reader, "awayScore")
    }
    return Score5(
      typename = typename,
      homeScore = homeScore,
      awayScore = awayScore
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Score5) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("homeScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.homeScore)

    writer.name("awayScore")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.awayScore)
  }
}
