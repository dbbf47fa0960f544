/*
 * Converts RecommendedSGPPrePacks to and from JSON: a list of fixture ids, a list of pre-pack
 * entries parsed by FragmentRefAdapter, and a fixtures value parsed by ConnectionAdapter. Only
 * __typename is required. When it is absent d calls f_2.s0, while the other three stay null if the
 * object lacks them and go to the constructor as they are. Each field uses one wrapper chain that
 * is repeated unchanged in i, so reading and writing keep the same shape.
 */
package app.graphql.adapter

import app.betting.graphql.SoldeDor3 as FragmentRef
import app.betting.graphql.Fixtures7
import app.betting.graphql.RecommendedSGPPrePacks
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureGroupAdapter : a_2<RecommendedSGPPrePacks> {

    val fieldNames = listOf("__typename", "orderedFixtureIds", "prePacks", "fixtures")
    override fun d(reader: d_2, customScalarAdapters: A_2): RecommendedSGPPrePacks {
        var __typename: String? = null
        var orderedFixtureIds: List<String?>? = null
        var prePacks: List<FragmentRef?>? = null
        var fixtures: Fixtures7? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                // The type is List<String?>, so the list itself may be null and it may also hold
                // null ids.
                1 -> orderedFixtureIds = b_2.b(b_2.a(b_2.e)).d(reader, customScalarAdapters)
                2 -> prePacks = b_2.b(b_2.a(b_2.b(b_2.c(FragmentRefAdapter, true)))).d(reader, customScalarAdapters)
                3 -> fixtures = b_2.b(b_2.c(ConnectionAdapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return RecommendedSGPPrePacks(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                orderedFixtureIds = orderedFixtureIds,
                prePacks = prePacks,
                fixtures = fixtures
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: RecommendedSGPPrePacks) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("orderedFixtureIds")
        b_2.b(b_2.a(b_2.e)).i(writer, customScalarAdapters, value.orderedFixtureIds)
        writer.p0("prePacks")
        b_2.b(b_2.a(b_2.b(b_2.c(FragmentRefAdapter, true)))).i(writer, customScalarAdapters, value.prePacks)
        writer.p0("fixtures")
        b_2.b(b_2.c(ConnectionAdapter, false)).i(writer, customScalarAdapters, value.fixtures)
    }
}
