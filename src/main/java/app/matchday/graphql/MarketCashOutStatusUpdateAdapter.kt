/*
 * Converts MarketCashOutStatusUpdate to and from JSON through a stateless companion adapter. Read
 * gathers three keys by their position in FIELD_NAMES and builds the value, and write emits them
 * in the same order, with the status as its raw string.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import jsonio.JsonReader2
import jsonio.JsonWriter2

abstract class MarketCashOutStatusUpdateAdapter {
    companion object : ResponseAdapter<MarketCashOutStatusUpdate> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("__typename", "marketId", "cashOutStatus")

        @JvmStatic
        override fun read(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): MarketCashOutStatusUpdate {
            var typename: String? = null
            var marketId: String? = null
            var cashOutStatus: CashOutStatus? = null
            while (true) {
                // A repeated key overwrites the earlier value, and any index outside 0 to 2 ends
                // the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?

                    1 -> marketId = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?

                    2 -> {
                        val rawValue = ReaderUtils.readString(
                            reader,
                            "reader",
                            customScalarAdapters,
                            "customScalarAdapters",
                        )
                        // Unknown raw values map to UNKNOWN__
                        cashOutStatus = CashOutStatus.knownEntries.firstOrNull { it.rawValue == rawValue }
                            ?: CashOutStatus.UNKNOWN__
                    }

                    else -> break
                }
            }
            // A field still null after the loop, because its key never appeared, goes with the
            // reader and its JSON name to a helper instead of into the constructor.
            return MarketCashOutStatusUpdate(
                typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
                marketId = marketId ?: com.bumptech.glide.f_2.s0(reader, "marketId"),
                cashOutStatus = cashOutStatus ?: com.bumptech.glide.f_2.s0(reader, "cashOutStatus"),
            )
        }

        @JvmStatic
        override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: MarketCashOutStatusUpdate,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
            writer.name("marketId")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.marketId)
            writer.name("cashOutStatus")
            // Only rawValue is written, so a status read as UNKNOWN__ goes out as that entry's raw
            // value, not the text originally received.
            writer.value(value.cashOutStatus.rawValue)
        }
    }
}
