/*
 * Converts SimpleFixture2, a shape holding just markets, participants and pre-packs, between JSON
 * and Kotlin. The adapter is the companion object, so code refers to it through the class name
 * MarketGroupAdapter itself. readMarketGroup and writeMarketGroup hold the logic, and the
 * interface overrides delegate to them. No field here is required and there is no __typename: any
 * of the three lists missing from the JSON is simply left null.
 */
package app.graphql.adapter

import app.betting.graphql.IdName
import app.betting.graphql.Market4 as Market
import app.betting.graphql.NodeId2
import app.betting.graphql.SimpleFixture2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class MarketGroupAdapter {

    companion object : a_2<SimpleFixture2> {
        /**
         * Positions here match the when branches in readMarketGroup, from 0 for markets through 2
         * for prePacks.
         */
        val fieldNames = listOf("markets", "participants", "prePacks")
        fun readMarketGroup(reader: d_2, customScalarAdapters: A_2): SimpleFixture2 {
            var markets: List<Market?>? = null
            var participants: List<IdName?>? = null
            var prePacks: List<NodeId2?>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> markets = b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter, false)))).d(reader, customScalarAdapters)
                    1 -> participants = b_2.b(b_2.a(b_2.b(b_2.c(IdNameAdapter, false)))).d(reader, customScalarAdapters)
                    // prePacks passes true to b_2.c where the other two lists pass false, and
                    // writeMarketGroup uses the same flag for each field.
                    2 -> prePacks = b_2.b(b_2.a(b_2.b(b_2.c(NodeIdAdapter, true)))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SimpleFixture2(
                    markets = markets,
                    participants = participants,
                    prePacks = prePacks
            )
        }

        fun writeMarketGroup(writer: e_2, customScalarAdapters: A_2, value: SimpleFixture2) {
            writer.p0("markets")
            b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter, false)))).i(writer, customScalarAdapters, value.markets)
            writer.p0("participants")
            b_2.b(b_2.a(b_2.b(b_2.c(IdNameAdapter, false)))).i(writer, customScalarAdapters, value.participants)
            writer.p0("prePacks")
            b_2.b(b_2.a(b_2.b(b_2.c(NodeIdAdapter, true)))).i(writer, customScalarAdapters, value.prePacks)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SimpleFixture2 = readMarketGroup(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SimpleFixture2) = writeMarketGroup(writer, customScalarAdapters, value)
}
}
