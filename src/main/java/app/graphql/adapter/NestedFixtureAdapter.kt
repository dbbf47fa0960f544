/*
 * Reads a RecommendedSoldeDor2 in two passes over one object. First the loop picks out __typename,
 * then after a rewind SoldeDorAdapter parses recommendedSoldeDorFragment from the start. i writes
 * __typename and then lets SoldeDorAdapter append its fields without a separate key.
 */
package app.graphql.adapter

import app.betting.graphql.RecommendedSoldeDor2
import app.matchday.graphql.SoldeDorAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * RecommendedSoldeDor2 pairs __typename with a fragment that SoldeDorAdapter parses from the same
 * object.
 */
object NestedFixtureAdapter : a_2<RecommendedSoldeDor2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): RecommendedSoldeDor2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, SoldeDorAdapter would start after the fields the loop has already
        // consumed.
        reader.rewind()
        val recommendedSoldeDorFragment = SoldeDorAdapter.fromJson(reader, customScalarAdapters)
        // __typename comes from the first pass and falls back to f_2.s0 if absent, while the
        // fragment is whatever SoldeDorAdapter returned.
        return RecommendedSoldeDor2(
            typename = typename ?: f_2.s0(reader, "__typename"),
            recommendedSoldeDorFragment = recommendedSoldeDorFragment,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: RecommendedSoldeDor2,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        SoldeDorAdapter.RESPONSE_NAMES
        // No key precedes this call, so the fragment's fields share the object with __typename, as
        // d expects when it rewinds.
        SoldeDorAdapter.toJson(
            writer,
            customScalarAdapters,
            value.recommendedSoldeDorFragment,
        )
    }
}
