/*
 * Converts RecommendedSGPAndParlayPrePacks to and from its key/value form. d reads __typename, a
 * fixtures object through FixturesWithRefDataAdapter and a list of prePacks through
 * TypenameWithInfoAdapter. i writes them back in the same order with the same wrapped adapters.
 * SoldeDor is imported under the alias OutcomeFragment, which is the element type of prePacks.
 */
package app.graphql.adapter

import app.betting.graphql.SoldeDor as OutcomeFragment
import app.betting.graphql.RecommendedSGPAndParlayPrePacks
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixturesPageAdapter2 : a_2<RecommendedSGPAndParlayPrePacks> {
    override fun d(reader: d_2, customScalarAdapters: A_2): RecommendedSGPAndParlayPrePacks {
        var __typename: String?  = null
        var fixtures: app.betting.graphql.FixturesWithRefData?  = null
        var prePacks: List<OutcomeFragment?>?  = null

        while (true) {
            when (reader.selectName(FixturesPageAdapter2.responseKeys)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                // fixtures passes false to b_2.c while prePacks passes true, and i repeats each
                // flag. Changing a flag on one side only would make reading and writing disagree.
                1 -> fixtures =
                        b_2.b(b_2.c(FixturesWithRefDataAdapter, false)).d(reader, customScalarAdapters)
                2 -> prePacks =
                        b_2.b(b_2.a(b_2.b(b_2.c(TypenameWithInfoAdapter, true))))
                                .d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename gets the f_2.s0 fallback; fixtures and prePacks stay null when their
        // keys are absent.
        return RecommendedSGPAndParlayPrePacks(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                fixtures =  fixtures,
                prePacks =  prePacks
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: RecommendedSGPAndParlayPrePacks) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("fixtures")
        b_2.b(b_2.c(FixturesWithRefDataAdapter, false)).i(writer, customScalarAdapters, value.fixtures)
        writer.p0("prePacks")
        b_2.b(b_2.a(b_2.b(b_2.c(TypenameWithInfoAdapter, true))))
                .i(writer, customScalarAdapters, value.prePacks)
    }

    val responseKeys = listOf("__typename", "fixtures", "prePacks")
}
