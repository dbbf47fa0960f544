/*
 * Builds an OnMarketAddedUpdate from an object with "fixtureId", "marketId" and "market", and
 * writes one back with those fields in that fixed order. The two id strings go through b_2.a.
 * "market" goes through TypenameWithSelectionsAdapter wrapped by b_2.c with the true flag, on both
 * read and write. The companion's d and i overrides forward to readFixtureMarket and
 * writeFixtureMarket.
 */
package app.graphql.adapter

import app.betting.graphql.MarketRef
import app.betting.graphql.OnMarketAddedUpdate
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class FixtureMarketAdapter {
    companion object : a_2<OnMarketAddedUpdate> {
        val RESPONSE_NAMES = listOf("fixtureId", "marketId", "market")

        fun readFixtureMarket(reader: d_2, customScalarAdapters: A_2): OnMarketAddedUpdate {
            var fixtureId: String? = null
            var marketId: String? = null
            var market: app.betting.graphql.MarketSlipWrapper? = null

            while (true) {
                // Branch numbers track RESPONSE_NAMES positions: 0 is fixtureId, 1 is marketId and
                // 2 is market. A repeated name keeps the last value read.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                    1 -> marketId = b_2.a.d(reader, customScalarAdapters)
                    2 -> market = b_2.c(TypenameWithSelectionsAdapter, true).d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required. Any one left null falls back to f_2.s0 with that
            // field's name; for example, a missing "marketId" passes "marketId".
            return OnMarketAddedUpdate(
                fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
                marketId = marketId ?: f_2.s0(reader, "marketId"),
                market = market ?: f_2.s0(reader, "market")
            )
        }

        fun writeFixtureMarket(writer: e_2, customScalarAdapters: A_2, value: OnMarketAddedUpdate) {
            writer.p0("fixtureId")
            b_2.a.i(writer, customScalarAdapters, value.fixtureId)

            writer.p0("marketId")
            b_2.a.i(writer, customScalarAdapters, value.marketId)

            writer.p0("market")
            b_2.c(TypenameWithSelectionsAdapter, true).i(writer, customScalarAdapters, value.market)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun d(reader: d_2, customScalarAdapters: A_2): OnMarketAddedUpdate = readFixtureMarket(reader, customScalarAdapters)

        override fun i(writer: e_2, customScalarAdapters: A_2, value: OnMarketAddedUpdate) = writeFixtureMarket(writer, customScalarAdapters, value)
}
}
