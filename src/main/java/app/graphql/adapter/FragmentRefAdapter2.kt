/*
 * Converts one betting error between JSON and BetError1, keeping its __typename beside a coupon
 * error fragment that BettingErrorAdapter parses from the same object. Method d takes __typename,
 * rewinds, then calls readFromJson. Method i writes __typename followed by the fragment's own
 * fields.
 */
package app.graphql.adapter

import app.betting.graphql.BetError1
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FragmentRefAdapter2 : a_2<BetError1> {

    val fieldNames = listOf("__typename")
    override fun d(reader: d_2, customScalarAdapters: A_2): BetError1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment read, so f_2.s0 is reached with the reader
        // wherever readFromJson left it.
        return BetError1(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: BetError1) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }
}
