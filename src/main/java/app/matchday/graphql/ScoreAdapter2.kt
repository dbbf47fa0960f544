/*
 * Reads and writes Score with three fields. d collects __typename, homeScore and awayScore from
 * the reader and then builds a Score. i writes the fields back in the same order with the same
 * adapter.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ScoreAdapter : a_2<Score> {
  val responseNames = listOf("__typename", "homeScore", "awayScore")

  override fun d(reader: d_2, customScalarAdapters: A_2): Score {
    var _typename:String? = null
    var _homeScore:String? = null
    var _awayScore:String? = null

    while(true) {
      // The index that h0 returns picks the case for the matching name in responseNames. Any other
      // value ends the loop.
      when (reader.h0(responseNames)) {
        0 -> _typename = b_2.a.d(reader, customScalarAdapters)
        1 -> _homeScore = b_2.a.d(reader, customScalarAdapters)
        2 -> _awayScore = b_2.a.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three fields, not only __typename, fall back to f_2.s0 with their own name when they
    // never arrived.
    return Score(
      __typename = _typename ?: f_2.s0(reader, "__typename"),
      homeScore = _homeScore ?: f_2.s0(reader, "homeScore"),
      awayScore = _awayScore ?: f_2.s0(reader, "awayScore")
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Score
  ) {
    // The write order follows responseNames, and every field goes through b_2.a, matching d.
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("homeScore")
    b_2.a.i(writer, customScalarAdapters, value.homeScore)
    writer.p0("awayScore")
    b_2.a.i(writer, customScalarAdapters, value.awayScore)
  }
}
