/*
 * Converts MarketUpdatesData, a single-field wrapper around marketUpdates, to and from a response
 * object. The nested value is delegated to MarketUpdateAdapter2 through b_2.c with flag true. This
 * object has no __typename field.
 */
package app.graphql.adapter

import app.betting.graphql.MarketUpdates
import app.betting.graphql.MarketUpdatesData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketUpdatesAdapter: a_2<MarketUpdatesData> {
    val RESPONSE_NAMES = listOf("marketUpdates")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketUpdatesData {
        var marketUpdates: MarketUpdates?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only field; any other selectName result ends the loop.
                0 -> marketUpdates = b_2.c(MarketUpdateAdapter2, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "marketUpdates" never appeared, f_2.s0 is called with that field name in place of a
        // value.
        return MarketUpdatesData(
            marketUpdates = marketUpdates ?: f_2.s0(reader, "marketUpdates")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketUpdatesData
    ) {
        writer.p0("marketUpdates")
        b_2.c(MarketUpdateAdapter2, true).i(writer, customScalarAdapters, value.marketUpdates)
    }
}
