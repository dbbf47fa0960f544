/*
 * Converts a market wrapper to and from MarketWrapper by pairing its __typename with a market
 * fragment handled by MarketAdapter3. Reading consumes only __typename, rewinds, and passes the
 * same object to MarketAdapter3.readMarket. Writing emits __typename before writeMarket adds the
 * fragment's fields to that object.
 */
package app.graphql.adapter

import app.betting.graphql.MarketWrapper
import app.matchday.graphql.MarketAdapter3
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ItemTypenameAdapter : a_2<MarketWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketWrapper {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // A missing __typename is handed to f_2.s0 only after readMarket has run.
        return MarketWrapper(
            marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters),
            __typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketWrapper
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
    }
}
