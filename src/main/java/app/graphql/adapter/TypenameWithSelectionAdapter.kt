/*
 * Builds a MarketRef from __typename and a market fragment read by MarketAdapter3.readMarket from
 * the same object. The loop takes only __typename; after it ends, readMarket reads the full object
 * again. i emits __typename and then lets MarketAdapter3.writeMarket add the fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.MarketRef
import app.matchday.graphql.MarketAdapter3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithSelectionAdapter : a_2<MarketRef> {
    /**
     * Holds only __typename, so every other field of the object is read by
     * MarketAdapter3.readMarket instead of by this loop.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): MarketRef {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated "__typename" key overwrites the earlier value.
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
        // marketFragment is already computed, so if __typename was never matched, f_2.s0 runs
        // after readMarket has finished.
        return MarketRef(
            marketFragment = marketFragment,
            typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketRef
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // Called with no writer.p0 before it, so the market fragment's output sits alongside
        // __typename.
        MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
    }
}
