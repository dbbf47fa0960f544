/*
 * Converts a recommended parlay pre-packs object between JSON and RecommendedParlayPrePacks. d
 * walks the object's keys with selectName against RESPONSE_NAMES, keeps each recognised field in a
 * local, and builds the result once the loop ends; i writes the same three names in a fixed order.
 * prePacks is handed to FragmentRefAdapter and fixtures to RefDataEdgesAdapter2, through the same
 * b_2 wrapper chains on both sides, so the two directions stay symmetric.
 */
package app.graphql.adapter

import app.betting.graphql.Fixtures3
import app.betting.graphql.RecommendedParlayPrePacks
import app.betting.graphql.SoldeDor3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads recommendedParlayPrePacks (ParlayPrePacksQuery's selections): __typename, the prePacks (each a
 * RecommendedSoldeDor fragment, FragmentRefAdapter) and the fixtures connection (RefDataEdgesAdapter2).
 */
object FixturePacksAdapter : a_2<RecommendedParlayPrePacks> {
    val RESPONSE_NAMES = listOf("__typename", "prePacks", "fixtures")

    override fun d(reader: d_2, customScalarAdapters: A_2): RecommendedParlayPrePacks {
        var __typename: String? = null
        var prePacks: List<SoldeDor3?>? = null
        var fixtures: Fixtures3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> prePacks = b_2.b(b_2.a(b_2.b(b_2.c(FragmentRefAdapter, true)))).d(reader, customScalarAdapters)
                2 -> fixtures = b_2.b(b_2.c(RefDataEdgesAdapter2, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename has an f_2.s0 fallback; prePacks and fixtures reach the result as null
        // when their keys never appeared.
        return RecommendedParlayPrePacks(__typename ?: f_2.s0(reader, "__typename"), prePacks, fixtures)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: RecommendedParlayPrePacks) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("prePacks")
        b_2.b(b_2.a(b_2.b(b_2.c(FragmentRefAdapter, true)))).i(writer, customScalarAdapters, value.prePacks)
        writer.p0("fixtures")
        b_2.b(b_2.c(RefDataEdgesAdapter2, false)).i(writer, customScalarAdapters, value.fixtures)
    }
}
