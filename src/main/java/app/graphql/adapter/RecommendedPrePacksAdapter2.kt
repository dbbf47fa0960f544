/*
 * Moves the single recommendedParlayPrePacks field of RecommendedParlayPrePacksData between a
 * reader or writer and FixturePacksAdapter. The inner adapter is wrapped by b_2.c with flag false
 * and then by b_2.b, the same chain in d and in i.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedParlayPrePacksData
import app.betting.graphql.RecommendedParlayPrePacks
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object RecommendedPrePacksAdapter2 : a_2<RecommendedParlayPrePacksData> {
    private val RESPONSE_NAMES = listOf("recommendedParlayPrePacks")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): RecommendedParlayPrePacksData {
        // Starts as null and stays null if the key never appears, since no f_2.s0 fallback is
        // applied to this field.
        var recommendedParlayPrePacks: RecommendedParlayPrePacks? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A fresh wrapper chain is built each time this branch matches a
                    // "recommendedParlayPrePacks" key.
                    recommendedParlayPrePacks = b_2.b(
                        b_2.c(FixturePacksAdapter, false)
                    )
                        .d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }


        val a = RecommendedParlayPrePacksData(
            recommendedParlayPrePacks = recommendedParlayPrePacks
        )
        return a
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: RecommendedParlayPrePacksData
    ) {
        // writer.p0 receives the field name right before the value call, keeping name and value
        // paired in that order.
        writer.p0("recommendedParlayPrePacks")
        b_2.b(
            b_2.c(FixturePacksAdapter, false)
        ).i(writer, customScalarAdapters, value.recommendedParlayPrePacks)
    }
}
