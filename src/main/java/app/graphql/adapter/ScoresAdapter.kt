/*
 * Converts PeriodInfo to and from the wire format. It covers __typename, a scores list whose items
 * go through ScoreAdapter, a homeServe flag and a numberOfPeriods count.
 */
package app.graphql.adapter

import app.betting.graphql.PeriodInfo
import app.betting.graphql.Score1 as Score4
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

internal object ScoresAdapter : a_2<PeriodInfo> {
  private val fieldNames = listOf(
      "__typename",
      "scores",
      "homeServe",
      "numberOfPeriods"
  )
  /**
   * Fields may arrive in any order, and the loop stops at the first index outside 0..3. Only
   * __typename is handed to f_2.s0 when absent, so scores, homeServe and numberOfPeriods may all
   * come back null.
   */
  override fun d(reader: d_2, customScalarAdapters: A_2): PeriodInfo {
    var __typename: String? = null
    var scores: List<Score4?>? = null
    var homeServe: Boolean? = null
    var numberOfPeriods: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // The scores list is built with the same wrapper chain that i uses. Its declared type,
        // List<Score4?>, allows null entries.
        1 -> scores = b_2.b(b_2.a(b_2.b(b_2.c(ScoreAdapter, false)))).d(reader,
            customScalarAdapters)
        2 -> homeServe = b_2.h.d(reader, customScalarAdapters)
        3 -> numberOfPeriods = b_2.g.d(reader, customScalarAdapters)
        else ->
          return PeriodInfo(
              __typename = __typename ?: f_2.s0(reader, "__typename"),
              scores = scores,
              homeServe = homeServe,
              numberOfPeriods = numberOfPeriods
          )
      }
    }
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: PeriodInfo
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("scores")
    b_2.b(b_2.a(b_2.b(b_2.c(ScoreAdapter, false)))).i(writer, customScalarAdapters,
        value.scores)
    writer.p0("homeServe")
    b_2.h.i(writer, customScalarAdapters, value.homeServe)
    writer.p0("numberOfPeriods")
    b_2.g.i(writer, customScalarAdapters, value.numberOfPeriods)
  }
}
