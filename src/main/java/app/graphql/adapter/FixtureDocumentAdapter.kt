/*
 * Handles PbaOption3 in two steps. d reads __typename, rewinds, and has StakeAdapter parse
 * couponPbaOptionsFragment from the whole object. i writes __typename and then StakeAdapter's
 * output.
 */
package app.graphql.adapter

import app.betting.graphql.PbaOption3
import app.matchday.graphql.StakeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureDocumentAdapter : a_2<PbaOption3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): PbaOption3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val couponPbaOptionsFragment = StakeAdapter.fromJson(reader, customScalarAdapters)
        return PbaOption3(
            typename = typename ?: f_2.s0(reader, "__typename"),
            couponPbaOptionsFragment = couponPbaOptionsFragment,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: PbaOption3,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        StakeAdapter.RESPONSE_NAMES
        // No key is written before this call, so StakeAdapter's fields land in the same object as
        // __typename, which is the object fromJson reads again after the rewind.
        StakeAdapter.toJson(
            writer,
            customScalarAdapters,
            value.couponPbaOptionsFragment,
        )
    }
}
