/*
 * Converts a response object that has a single bettingUpdates field to and from
 * BettingUpdatesData. Reading loops on selectName until it returns an index outside RESPONSE_NAMES
 * and hands the field to MarketUpdateAdapter through b_2.c. Writing emits the same name and
 * delegates back to MarketUpdateAdapter.
 */
package app.graphql.adapter

import app.betting.graphql.BettingUpdates
import app.betting.graphql.BettingUpdatesData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BettingUpdatesAdapter : a_2<BettingUpdatesData> {
    val RESPONSE_NAMES = listOf("bettingUpdates")

    override fun d(reader: d_2, customScalarAdapters: A_2): BettingUpdatesData {
        var bettingUpdates: BettingUpdates? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bettingUpdates = b_2.c(MarketUpdateAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // A bettingUpdates field that never appeared is passed to f_2.s0 with its name rather than
        // stored as null.
        return BettingUpdatesData(
            bettingUpdates = bettingUpdates ?: f_2.s0(reader, "bettingUpdates")
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BettingUpdatesData
    ) {
        writer.p0("bettingUpdates")
        b_2.c(MarketUpdateAdapter, true).i(writer, customScalarAdapters, value.bettingUpdates)
    }
}
