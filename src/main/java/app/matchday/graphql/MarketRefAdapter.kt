/*
 * Reads and writes a market-deleted update made of three required strings: __typename, marketId
 * and fixtureId. fromJson collects them by their index in RESPONSE_NAMES in any order, and toJson
 * writes them back in that list order.
 */
package app.matchday.graphql

import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.stringAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object MarketRefAdapter: ResponseAdapter<MarketDeletedUpdateFragment> {

    private val RESPONSE_NAMES = listOf("__typename", "marketId", "fixtureId")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MarketDeletedUpdateFragment {
        var typename: String? = null
        var marketId: String? = null
        var fixtureId: String? = null
        while (true) {
            // Indices 0 to 2 follow RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> marketId = stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fixtureId = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, so any that stayed null is replaced by a
        // CommonUtils.missingField call with the reader and the JSON key. The Kotlin property
        // typename corresponds to the key __typename.
        return MarketDeletedUpdateFragment(typename = typename ?: CommonUtils.missingField(reader, "__typename"), marketId = marketId ?: CommonUtils.missingField(reader, "marketId"), fixtureId = fixtureId ?: CommonUtils.missingField(reader, "fixtureId"))
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MarketDeletedUpdateFragment) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("marketId")
        stringAdapter.toJson(writer, customScalarAdapters, value.marketId)
        writer.name("fixtureId")
        stringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
    }
}
