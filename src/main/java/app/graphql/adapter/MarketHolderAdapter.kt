/*
 * Converts between an OnMarketUpdatedUpdate2 and an object whose only field is "market". That
 * field is delegated to TypenameWithSelectionAdapter, wrapped by b_2.c with the true flag, in both
 * directions. Unlike its sibling adapters, this companion overrides fromJson and toJson using the
 * Apollo JsonReader, JsonWriter and CustomScalarAdapters types, and passes them straight into
 * readMarketHolder and writeMarketHolder.
 */
package app.graphql.adapter

import app.betting.graphql.Market7
import app.betting.graphql.OnMarketUpdatedUpdate2
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class MarketHolderAdapter {
    companion object : a_2<OnMarketUpdatedUpdate2> {
        val RESPONSE_NAMES = listOf("market")

        fun readMarketHolder(reader: d_2, customScalarAdapters: A_2): OnMarketUpdatedUpdate2{
            var market: Market7? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> market = b_2.c(TypenameWithSelectionAdapter, true).d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing "market" leaves the local null, so the argument comes from f_2.s0 with
            // "market". A repeated field keeps its last value.
            return OnMarketUpdatedUpdate2(
                market = market ?: f_2.s0(reader, "market")
            )
        }

        fun writeMarketHolder(writer: e_2, customScalarAdapters: A_2, value: OnMarketUpdatedUpdate2) {
            writer.p0("market")
            b_2.c(TypenameWithSelectionAdapter, true).i(writer, customScalarAdapters, value.market)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnMarketUpdatedUpdate2 = readMarketHolder(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnMarketUpdatedUpdate2) = writeMarketHolder(writer, customScalarAdapters, value)
}
}
