/*
 * Converts SelectionCashOutStatusUpdate to and from JSON through a stateless companion adapter.
 * Read scans keys into four nullable locals by their position in FIELD_NAMES and then builds the
 * value. Write emits the same four keys in the same order, with the status as its raw string.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import jsonio.JsonReader2
import jsonio.JsonWriter2

abstract class SelectionCashOutStatusUpdateAdapter {
    companion object : ResponseAdapter<SelectionCashOutStatusUpdate> {
        /**
         * Positions 0 to 3 here are the branch numbers in read, so the list and the when must
         * change together.
         */
        @JvmField
        val FIELD_NAMES: List<String> =
            listOf("__typename", "marketId", "selectionId", "cashOutStatus")

        @JvmStatic
        override fun read(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SelectionCashOutStatusUpdate {
            var typename: String? = null
            var marketId: String? = null
            var selectionId: String? = null
            var cashOutStatus: CashOutStatus? = null
            while (true) {
                // Keys may come in any order. A repeated key keeps its last value, and a result
                // outside 0 to 3 stops the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?

                    1 -> marketId = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?

                    2 -> selectionId = Adapters.StringAdapter.read(reader, customScalarAdapters) as String?

                    3 -> {
                        // The status is read as text first so it can be looked up by rawValue
                        // against the known entries.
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
            // A field whose key never appeared is still null here and goes, with the reader and
            // its JSON name, to a helper rather than into the constructor as null.
            return SelectionCashOutStatusUpdate(
                typename = typename ?: com.bumptech.glide.f_2.s0(reader, "__typename"),
                marketId = marketId ?: com.bumptech.glide.f_2.s0(reader, "marketId"),
                selectionId = selectionId ?: com.bumptech.glide.f_2.s0(reader, "selectionId"),
                cashOutStatus = cashOutStatus ?: com.bumptech.glide.f_2.s0(reader, "cashOutStatus"),
            )
        }

        @JvmStatic
        override fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SelectionCashOutStatusUpdate,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
            writer.name("marketId")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.marketId)
            writer.name("selectionId")
            Adapters.StringAdapter.write(writer, customScalarAdapters, value.selectionId)
            writer.name("cashOutStatus")
            writer.value(value.cashOutStatus.rawValue)
        }
    }
}
