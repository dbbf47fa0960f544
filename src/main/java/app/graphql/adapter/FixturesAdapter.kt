/*
 * Reads and writes RecommendedSgpPrePacksForFixture. Only __typename is required. fixtures is a
 * nullable FixtureConnection read through ConnectionAdapter5, and prePacks is a nullable list of
 * nullable NestedFixture entries. A missing fixtures or prePacks field simply stays null.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureConnection
import app.betting.graphql.NestedFixture
import app.betting.graphql.RecommendedSgpPrePacksForFixture

object FixturesAdapter : j4.a_2<RecommendedSgpPrePacksForFixture> {
    override fun d(reader: m4.d_2, customScalarAdapters: j4.A_2): RecommendedSgpPrePacksForFixture {
        var __typename: String? = null
        var fixtures: FixtureConnection? = null
        var prePacks: List<NestedFixture?>? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = j4.b_2.a.d(reader, customScalarAdapters)
                // The same adapter chain must be used in i, so that written output can be read
                // back into the same shape.
                1 -> fixtures = j4.b_2.b(j4.b_2.c(ConnectionAdapter5, false)).d(reader, customScalarAdapters)
                2 -> prePacks = j4.b_2.b(j4.b_2.a(j4.b_2.b(j4.b_2.c(NestedFixtureAdapter, true)))).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RecommendedSgpPrePacksForFixture(
            __typename = __typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
            fixtures = fixtures,
            prePacks = prePacks,
        )
    }

    override fun i(writer: m4.e_2, customScalarAdapters: j4.A_2, value: RecommendedSgpPrePacksForFixture) {
        writer.p0("__typename")
        j4.b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("fixtures")
        j4.b_2.b(j4.b_2.c(ConnectionAdapter5, false)).i(writer, customScalarAdapters, value.fixtures)
        writer.p0("prePacks")
        // Any change to this chain must be mirrored in the reading branch for index 2.
        j4.b_2.b(j4.b_2.a(j4.b_2.b(j4.b_2.c(NestedFixtureAdapter, true)))).i(writer, customScalarAdapters, value.prePacks)
    }

    val RESPONSE_FIELDS: List<String> = listOf("__typename", "fixtures", "prePacks")
}
