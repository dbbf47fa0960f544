/*
 * Converts RecommendedFixturesData to and from its key/value form. It holds a single
 * recommendedFixtures object, read and written through RecommendedFixturesFieldAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedFixtures
import app.betting.graphql.RecommendedFixturesData
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object RecommendedFixturesAdapter : a_2<RecommendedFixturesData> {
    override fun d(reader: d_2, customScalarAdapters: A_2): RecommendedFixturesData {
        var recommendedFixtures: RecommendedFixtures? = null

        while (true) {
            when (reader.selectName(RecommendedFixturesAdapter.responseKeys)) {
                0 -> recommendedFixtures =
                        b_2.b(b_2.c(RecommendedFixturesFieldAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // No f_2.s0 fallback is used here, so the result carries null when recommendedFixtures was
        // not among the keys read.
        return RecommendedFixturesData(
                recommendedFixtures = recommendedFixtures
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: RecommendedFixturesData) {
        writer.p0("recommendedFixtures")
        // The same b_2.b(b_2.c(..., true)) chain is used in both directions, so the read and
        // written shapes match.
        b_2.b(b_2.c(RecommendedFixturesFieldAdapter, true)).i(writer, customScalarAdapters, value.recommendedFixtures)
    }

    val responseKeys = listOf("recommendedFixtures")
}
