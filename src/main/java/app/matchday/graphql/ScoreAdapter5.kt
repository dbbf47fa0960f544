/*
 * Converts a score, made of __typename plus optional homeScore and awayScore strings, between JSON
 * and Score4. It reads by each name's index in SCORE_KEYS and writes the same three names in that
 * order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** Adapter for Score */
object ScoreAdapter5 : a_2<Score4> {
    val SCORE_KEYS = listOf("__typename", "homeScore", "awayScore")

    override fun d(reader: d_2, customScalarAdapters: A_2): Score4 {
        var typename: String? = null
        var homeScore: String? = null
        var awayScore: String? = null
        while (true) {
            when (reader.selectName(SCORE_KEYS)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                1 -> homeScore = b_2.e.d(reader, customScalarAdapters)
                2 -> awayScore = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // s0 reports a missing required field and does not return normally
        if (typename == null) {
            // __typename is the only required field, so an object with homeScore and awayScore but
            // no __typename never reaches Score4.
            f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        // The positional arguments follow the order typename, homeScore, awayScore.
        return Score4(typename, homeScore, awayScore)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Score4) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("homeScore")
        b_2.e.i(writer, customScalarAdapters, value.homeScore)
        writer.p0("awayScore")
        b_2.e.i(writer, customScalarAdapters, value.awayScore)
    }
}
