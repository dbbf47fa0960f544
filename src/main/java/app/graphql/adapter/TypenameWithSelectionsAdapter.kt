/*
 * Builds a MarketSlipWrapper the same way as MarketRef: __typename from the key loop, then
 * marketFragment from MarketAdapter3.readMarket over the same object. i emits __typename and then
 * calls MarketAdapter3.writeMarket, keeping the read and write order the same.
 */
package app.graphql.adapter

import app.betting.graphql.MarketSlipWrapper
import app.matchday.graphql.MarketAdapter3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithSelectionsAdapter : a_2<MarketSlipWrapper> {
    /**
     * A single name is listed, so any key other than __typename ends the loop at once.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): MarketSlipWrapper {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters)

        // A missing __typename takes its value from f_2.s0. The fragment was read in full before
        // this point.
        return MarketSlipWrapper(
            marketFragment = marketFragment,
            typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketSlipWrapper
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // No writer.p0 precedes this call, so the fragment's fields are written beside __typename.
        MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
    }
}
