/*
 * Reads and writes the single market field of an OnMarketUpdatedUpdate, passing the market object
 * itself to ItemTypenameAdapter. It implements no interface and is called directly by
 * MarketUpdateAdapter2 after that adapter rewinds the reader.
 */
package app.graphql.adapter

import app.betting.graphql.MarketWrapper
import app.betting.graphql.OnMarketUpdatedUpdate
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object MarketWrapperAdapter {
    val RESPONSE_NAMES =listOf("market")
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnMarketUpdatedUpdate {
        var market: MarketWrapper? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> market = Adapters.obj(ItemTypenameAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the market key never appears, market stays null and the value comes from f_2.s0.
        return OnMarketUpdatedUpdate(
            market = market ?: f_2.s0(reader, "market")
        )
    }

    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: OnMarketUpdatedUpdate) {
        writer.name("market")
        Adapters.obj(ItemTypenameAdapter, true).toJson(writer, customScalarAdapters, value.market)
    }
}
