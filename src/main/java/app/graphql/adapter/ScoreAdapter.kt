/*
 * Reads and writes Score1 with __typename, homeScore and awayScore, all read and written as
 * strings. Each field is selected by its index in RESPONSE_FIELDS. All three fields are required.
 */
package app.graphql.adapter

import app.betting.graphql.Score1

object ScoreAdapter : j4.a_2<Score1> {
    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): Score1 {
        var __typename: String? = null
        var homeScore: String? = null
        var awayScore: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                1 -> homeScore = j4.b_2.a.d(reader, customScalarAdapters)
                2 -> awayScore = j4.b_2.a.d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing score does not default to zero: it is routed to com.bumptech.glide.f_2.s0 with
        // its field name.
        return Score1(
            __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
            homeScore = homeScore ?: com.bumptech.glide.f_2.s0(reader, "homeScore"),
            awayScore = awayScore ?: com.bumptech.glide.f_2.s0(reader, "awayScore"),
        )
    }

    override fun i(
        writer: m4.e_2,
        customScalarAdapters: j4.A_2,
        value: Score1,
    ) {
        // The fields are written in RESPONSE_FIELDS order.
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("homeScore")
        j4.b_2.a.i(writer, customScalarAdapters, value.homeScore)
        writer.p0("awayScore")
        j4.b_2.a.i(writer, customScalarAdapters, value.awayScore)
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename", "homeScore", "awayScore")
}
