/*
 * Reads and writes a detailed score: typename, home and away scores, two optional text fields and
 * a nested period object. d gathers fields by position, reads the nested object through
 * ScoreboardAdapter, and checks only the three score fields afterwards. i writes all six back in
 * list order with the same helpers.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ScoreDetailAdapter : a_2<Score2> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename", "homeScore", "awayScore", "info", "who",
      "periodInfo")

  override fun d(reader: d_2, customScalarAdapters: A_2): Score2 {
    var typename: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
    var info: String? = null
    var who: String? = null
    // Although named periodInfo, this field is held as a ScoreboardFragment and filled from
    // ScoreboardAdapter.
    var periodInfo: ScoreboardFragment? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> homeScore = b_2.a.d(reader, customScalarAdapters)
        2 -> awayScore = b_2.a.d(reader, customScalarAdapters)
        // Info and who use a different helper from the scores and are never checked, so they stay
        // null when absent.
        3 -> info = b_2.e.d(reader, customScalarAdapters)
        4 -> who = b_2.e.d(reader, customScalarAdapters)
        5 -> periodInfo =
            b_2.b(b_2.c(ScoreboardAdapter, false)).d(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // Only the typename and both scores must be present; periodInfo may be missing.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (homeScore == null) {
      f_2.s0(reader, "homeScore")
    }
    if (awayScore == null) {
      f_2.s0(reader, "awayScore")
    }
    return Score2(
      typename = typename,
      homeScore = homeScore,
      awayScore = awayScore,
      info = info,
      who = who,
      periodInfo = periodInfo
    )
  }

  /**
   * Each field is written with the helper d uses to read it, so a written value reads back the
   * same way.
   */
  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: Score2
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)
    writer.p0("homeScore")
    b_2.a.i(writer, customScalarAdapters, value.homeScore)
    writer.p0("awayScore")
    b_2.a.i(writer, customScalarAdapters, value.awayScore)
    writer.p0("info")
    b_2.e.i(writer, customScalarAdapters, value.info)
    writer.p0("who")
    b_2.e.i(writer, customScalarAdapters, value.who)
    writer.p0("periodInfo")
    b_2.b(b_2.c(ScoreboardAdapter, false)).i(writer, customScalarAdapters,
        value.periodInfo)
  }
}
