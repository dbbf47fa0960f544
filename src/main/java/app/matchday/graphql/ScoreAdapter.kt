/*
 * Reads and writes a score of a typename plus home and away strings. d gathers fields by position
 * until no known name is left, then checks all three, and i writes them back in the same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ScoreAdapter : a_2<Score> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename", "homeScore", "awayScore")

  override fun d(reader: d_2, customScalarAdapters: A_2): Score {
    var typename: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
    // Positions 0 to 2 follow the list above; any other result stops the reading.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> homeScore = b_2.a.d(reader, customScalarAdapters)
        2 -> awayScore = b_2.a.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each of the three fields is checked, so f_2.s0 gets the name of whichever one was not read.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (homeScore == null) {
      f_2.s0(reader, "homeScore")
    }
    if (awayScore == null) {
      f_2.s0(reader, "awayScore")
    }
    return Score(
      __typename = typename,
      homeScore = homeScore,
      awayScore = awayScore
    )
  }

  /**
   * Writes names and values in list order, using the helper d uses for reading.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Score
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("homeScore")
    b_2.a.i(writer, customScalarAdapters, value.homeScore)
    writer.p0("awayScore")
    b_2.a.i(writer, customScalarAdapters, value.awayScore)
  }
}
