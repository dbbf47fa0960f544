/*
 * Converts a simple fixture's score between JSON and Score2. d takes the six keys in any order,
 * and if a key repeats, each assignment overwrites the last. It hands periodInfo to ScoresAdapter,
 * and i writes all six keys back in RESPONSE_NAMES order. __typename, homeScore and awayScore are
 * required through f_2.s0 fallbacks, while info, who and periodInfo may be absent and stay null.
 */
package app.graphql.adapter

import app.betting.graphql.PeriodInfo
import app.betting.graphql.Score2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** The score of a simple fixture (Score2 with its period info), in the form of the other field adapters. */
object ScoreSummaryAdapter : a_2<Score2> {
    val RESPONSE_NAMES = listOf("__typename", "homeScore", "awayScore", "info", "who", "periodInfo")

    override fun d(reader: d_2, customScalarAdapters: A_2): Score2 {
        var typename: String? = null
        var homeScore: String? = null
        var awayScore: String? = null
        var info: String? = null
        var who: String? = null
        var periodInfo: PeriodInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> homeScore = b_2.a.d(reader, customScalarAdapters)
                2 -> awayScore = b_2.a.d(reader, customScalarAdapters)
                // info and who are read with b_2.e rather than b_2.a, which matches their optional
                // use in Score2 below; the write side uses the same adapters and must change with
                // them.
                3 -> info = b_2.e.d(reader, customScalarAdapters)
                4 -> who = b_2.e.d(reader, customScalarAdapters)
                5 -> periodInfo = b_2.b(b_2.c(ScoresAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"__typename":"Score","homeScore":"2","awayScore":"1"} gives a Score2 with
        // info, who and periodInfo all null.
        return Score2(
            typename ?: f_2.s0(reader, "__typename"),
            homeScore ?: f_2.s0(reader, "homeScore"),
            awayScore ?: f_2.s0(reader, "awayScore"),
            info,
            who,
            periodInfo,
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Score2) {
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
        writer.p0("periodInfo")
        b_2.b(b_2.c(ScoresAdapter, false)).i(writer, customScalarAdapters, value.periodInfo)
    }
}
