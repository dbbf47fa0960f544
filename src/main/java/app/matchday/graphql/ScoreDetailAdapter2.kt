/*
 * Reads and writes ScoreDetail. d fills six locals from the reader by name index, and the nested
 * periodInfo object goes through PeriodInfoAdapter wrapped in b_2 adapters. i writes the same
 * fields in responseNames order with the same adapter chains, so reading and writing stay
 * symmetric field for field.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ScoreDetailAdapter2 : a_2<ScoreDetail> {
  val responseNames =
      listOf("__typename", "homeScore", "awayScore", "info", "who", "periodInfo")

  override fun d(reader: d_2, customScalarAdapters: A_2): ScoreDetail {
    var _typename:String? = null
    var _homeScore:String? = null
    var _awayScore:String? = null
    var _info:String? = null
    var _who:String? = null
    // periodInfo is the only nested object; the other five fields are strings read through b_2.a
    // or b_2.e.
    var _periodInfo:PeriodInfo? = null

    while(true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = b_2.a.d(reader, customScalarAdapters)
        1 -> _homeScore = b_2.a.d(reader, customScalarAdapters)
        2 -> _awayScore = b_2.a.d(reader, customScalarAdapters)
        3 -> _info = b_2.e.d(reader, customScalarAdapters)
        4 -> _who = b_2.e.d(reader, customScalarAdapters)
        // PeriodInfoAdapter is wrapped first by b_2.c with false and then by b_2.b. The write path
        // builds the identical chain, so a change to one must be mirrored in the other.
        5 -> _periodInfo = b_2.b(b_2.c(PeriodInfoAdapter, false)).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // __typename, homeScore and awayScore fall back to f_2.s0 with their name when absent. info,
    // who and periodInfo stay null if missing.
    return ScoreDetail(
      __typename = _typename ?: f_2.s0(reader, "__typename"),
      homeScore = _homeScore ?: f_2.s0(reader, "homeScore"),
      awayScore = _awayScore ?: f_2.s0(reader, "awayScore"),
      info = _info,
      who = _who,
      periodInfo = _periodInfo
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: ScoreDetail
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("homeScore")
    b_2.a.i(writer, customScalarAdapters, value.homeScore)
    writer.p0("awayScore")
    b_2.a.i(writer, customScalarAdapters, value.awayScore)
    writer.p0("info")
    b_2.e.i(writer, customScalarAdapters, value.info)
    writer.p0("who")
    b_2.e.i(writer, customScalarAdapters, value.who)
    // This chain must match the one used when reading periodInfo in d.
    writer.p0("periodInfo")
    b_2.b(b_2.c(PeriodInfoAdapter, false)).i(writer, customScalarAdapters,
        value.periodInfo)
  }
}
