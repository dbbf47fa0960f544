/*
 * Converts GetRecommendedSgpPrePacksQuery's data between JSON and RecommendedSgpPrePacksData. It
 * scans for the single key recommendedSGPPrePacks, hands its value to FixtureGroupAdapter, and
 * writes it back the same way.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedSgpPrePacksData
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * The data adapter of GetRecommendedSgpPrePacksQuery: the one nullable root field
 * recommendedSGPPrePacks, read by FixtureGroupAdapter.
 */
object PrePacksAdapter : a_2<RecommendedSgpPrePacksData> {
    val RESPONSE_NAMES = listOf("recommendedSGPPrePacks")

    override fun d(reader: d_2, customScalarAdapters: A_2): RecommendedSgpPrePacksData {
        var recommendedSGPPrePacks: app.betting.graphql.RecommendedSGPPrePacks? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendedSGPPrePacks = b_2.b(b_2.c(FixtureGroupAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The root field has no fallback, so data lacking the key gives recommendedSGPPrePacks
        // null rather than calling f_2.s0.
        return RecommendedSgpPrePacksData(recommendedSGPPrePacks)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: RecommendedSgpPrePacksData) {
        writer.p0("recommendedSGPPrePacks")
        b_2.b(b_2.c(FixtureGroupAdapter, false)).i(writer, customScalarAdapters, value.recommendedSGPPrePacks)
    }
}
