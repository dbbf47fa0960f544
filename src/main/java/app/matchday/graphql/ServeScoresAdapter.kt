/*
 * Reads and writes ServeScores, including a list of PeriodScore items built through a chain of b_2
 * wrappers around PeriodScoreAdapter. The read and write paths use the same adapter for each
 * field.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ServeScoresAdapter : a_2<ServeScores> {
  val responseNames = listOf("__typename", "numberOfPeriods", "homeServe", "scores")

  override fun d(reader: d_2, customScalarAdapters: A_2): ServeScores {
    var _typename:String? = null
    var _numberOfPeriods:Int? = null
    var _homeServe:Boolean? = null
    var _scores:List<PeriodScore?>? = null

    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = b_2.a.d(reader, customScalarAdapters)
        // numberOfPeriods and homeServe go through b_2.g and b_2.h, which match the Int? and
        // Boolean? locals they fill.
        1 -> _numberOfPeriods = b_2.g.d(reader, customScalarAdapters)
        2 -> _homeServe = b_2.h.d(reader, customScalarAdapters)
        // The scores chain nests four wrappers: b_2.c with false on PeriodScoreAdapter, then
        // b_2.b, b_2.a and b_2.b. Its local type, List<PeriodScore?>?, lets both the list and its
        // items be null.
        3 -> _scores = b_2.b(b_2.a(b_2.b(b_2.c(PeriodScoreAdapter, false))))
            .d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename falls back to f_2.s0 when absent. The period count, serve flag and scores
    // may be null.
    return ServeScores(
      __typename = _typename ?: f_2.s0(reader, "__typename"),
      numberOfPeriods = _numberOfPeriods,
      homeServe = _homeServe,
      scores = _scores
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: ServeScores
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("numberOfPeriods")
    b_2.g.i(writer, customScalarAdapters, value.numberOfPeriods)
    writer.p0("homeServe")
    b_2.h.i(writer, customScalarAdapters, value.homeServe)
    writer.p0("scores")
    // Mirrors the chain used to read scores in d.
    b_2.b(b_2.a(b_2.b(b_2.c(PeriodScoreAdapter, false)))).i(writer,
        customScalarAdapters, value.scores)
  }
}
