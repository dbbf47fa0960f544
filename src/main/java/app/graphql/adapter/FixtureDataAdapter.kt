/*
 * Maps a PbaOption22 made of __typename plus a couponPbaOptionsFragment. d first takes __typename,
 * then rewinds and lets StakeAdapter parse the fragment from the same object. i writes __typename
 * followed by StakeAdapter's own fields.
 */
package app.graphql.adapter

import app.betting.graphql.PbaOption22
import app.matchday.graphql.StakeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureDataAdapter : a_2<PbaOption22> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): PbaOption22 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets StakeAdapter.fromJson see the object from its start, including
        // __typename, rather than only what follows the point where the loop stopped.
        reader.rewind()
        val couponPbaOptionsFragment = StakeAdapter.fromJson(reader, customScalarAdapters)
        return PbaOption22(
            typename = typename ?: f_2.s0(reader, "__typename"),
            couponPbaOptionsFragment = couponPbaOptionsFragment,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: PbaOption22,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        StakeAdapter.RESPONSE_NAMES
        StakeAdapter.toJson(
            writer,
            customScalarAdapters,
            value.couponPbaOptionsFragment,
        )
    }
}
