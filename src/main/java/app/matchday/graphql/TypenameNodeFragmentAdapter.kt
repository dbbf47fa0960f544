/*
 * Reads and writes an UpdatedMarket, which pairs a __typename with a market fragment handled by
 * MarketAdapter3. fromJson scans for __typename, rewinds, and lets MarketAdapter3 read the same
 * object from its start. toJson writes __typename and then hands the rest to MarketAdapter3.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object TypenameNodeFragmentAdapter : ResponseAdapter<UpdatedMarket> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdatedMarket {
        var typename: String? = null

        while (true) {
            when (reader.selectName(expectedKeys)) {
                0 -> {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // The rewind must come before readMarket because the scan loop has already consumed keys.
        // Without it, the market reader would start partway through the object.
        reader.rewind()
        val marketFragment = MarketAdapter3.readMarket(reader, customScalarAdapters)
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        return UpdatedMarket(typename, marketFragment)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatedMarket,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MarketAdapter3.writeMarket(writer, customScalarAdapters, value.marketFragment)
    }

    val expectedKeys = listOf<String>(
        "__typename",
    )
}
