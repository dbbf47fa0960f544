/*
 * Converts Score3 values to and from a GraphQL response, keeping both scores as strings. d accepts
 * the keys in any order, and i writes __typename, homeScore and awayScore in that order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

public object ScoreAdapter3 : a_2<Score3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "homeScore", "awayScore")

  override fun d(reader: d_2, customScalarAdapters: A_2): Score3 {
    var __typename: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
    while (true) {
      // Indices follow the order of RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.d(reader, customScalarAdapters)
        1 -> homeScore = b_2.a.d(reader, customScalarAdapters)
        2 -> {
          awayScore = b_2.a.d(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // All three fields are required: each missing one is passed to f_2.s0 by name, and the
    // non-null assertions below throw if a null still reaches them.
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (homeScore == null) {
      f_2.s0(reader, "homeScore")
    }
    if (awayScore == null) {
      f_2.s0(reader, "awayScore")
    }
    return Score3(
      __typename = __typename!!,
      homeScore = homeScore!!,
      awayScore = awayScore!!
    )
  }

  override fun i(
    writer: e_2,
    customScalarAdapters: A_2,
    `value`: Score3
  ) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)
    writer.p0("homeScore")
    b_2.a.i(writer, customScalarAdapters, value.homeScore)
    writer.p0("awayScore")
    b_2.a.i(writer, customScalarAdapters, value.awayScore)
  }
}
