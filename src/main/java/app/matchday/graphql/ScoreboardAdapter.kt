/*
 * Reads and writes PeriodInfo: d gathers the typename, a score list via ScoreAdapter, the home
 * serve flag and the period count, and i writes them in the same order. Only __typename is checked
 * for presence.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ScoreboardAdapter : a_2<PeriodInfo> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "scores",
    "homeServe",
    "numberOfPeriods"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2):
      PeriodInfo {
    var __typename: String? = null
    var scores: List<Score?>? = null
    var homeServe: Boolean? = null
    var numberOfPeriods: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        // scores wraps ScoreAdapter in one more b_2.b layer than groups does in
        // FixtureOddsAdapter, and i repeats this exact chain; keep both in step.
        1 -> scores = b_2.b(b_2.a(b_2.b(b_2.c(ScoreAdapter,
            false)))).d(reader, customScalarAdapters)
        2 -> homeServe = b_2.h.d(reader, customScalarAdapters)
        // numberOfPeriods uses b_2.g, the only Int field here; homeServe shares b_2.h with other
        // Boolean fields.
        3 -> numberOfPeriods = b_2.g.d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    return PeriodInfo(
      __typename = __typename,
      scores = scores,
      homeServe = homeServe,
      numberOfPeriods = numberOfPeriods
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    value: PeriodInfo
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("scores")
    b_2.b(b_2.a(b_2.b(b_2.c(ScoreAdapter,
        false)))).i(writer, customScalarAdapters, value.scores)
    writer.p0("homeServe")
    b_2.h.i(writer, customScalarAdapters, value.homeServe)
    writer.p0("numberOfPeriods")
    b_2.g.i(writer, customScalarAdapters, value.numberOfPeriods)
  }
}
