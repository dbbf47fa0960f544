/*
 * Reads and writes a category group node as GroupFragment, covering twelve fields from __typename
 * through fixturesWithActiveMarketsCount. readFromJson loops over the incoming names and uses each
 * name's index in RESPONSE_KEYS to pick which local to fill. Only __typename is required, so every
 * other field may be absent and stays null in the result. writeToJson emits all twelve names in
 * key order, passing each nullable value to the adapter that reads that field. fromJson and toJson
 * route the Apollo adapter interface to these functions.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class CategoryNodeAdapter {
    companion object : a_2<GroupFragment> {
        /**
         * Branch numbers in readFromJson follow this order, so index 3 fills level and index 9
         * fills marketCount, and inserting a key shifts every later branch.
         */
        val RESPONSE_KEYS = listOf(
            "__typename", "id", "path", "level", "sortOrder", "region", "sport", "name", "termKey", "marketCount", "liveMarketCount", "fixturesWithActiveMarketsCount",
        )

        fun readFromJson(reader: d_2, customScalarAdapters: A_2): GroupFragment {
            var typename: String? = null
            var id: String? = null
            var path: String? = null
            var level: Int? = null
            var sortOrder: String? = null
            var region: String? = null
            var sport: String? = null
            var name: String? = null
            var termKey: String? = null
            // marketCount is a Double and goes through b_2.f, while the other counts are Int and
            // go through b_2.g, and the write side keeps the same pairing.
            var marketCount: Double? = null
            var liveMarketCount: Int? = null
            var fixturesWithActiveMarketsCount: Int? = null
            // Any result other than 0 to 11 ends the loop, and a repeated name simply overwrites
            // the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                    1 -> id = b_2.e.d(reader, customScalarAdapters)
                    2 -> path = b_2.e.d(reader, customScalarAdapters)
                    3 -> level = b_2.g.d(reader, customScalarAdapters)
                    4 -> sortOrder = b_2.e.d(reader, customScalarAdapters)
                    5 -> region = b_2.e.d(reader, customScalarAdapters)
                    6 -> sport = b_2.e.d(reader, customScalarAdapters)
                    7 -> name = b_2.e.d(reader, customScalarAdapters)
                    8 -> termKey = b_2.e.d(reader, customScalarAdapters)
                    9 -> marketCount = b_2.f.d(reader, customScalarAdapters)
                    10 -> liveMarketCount = b_2.g.d(reader, customScalarAdapters)
                    11 -> fixturesWithActiveMarketsCount = b_2.g.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // s0 reports a missing required field and does not return normally
            if (typename == null) {
                f_2.s0(reader, "__typename")
                throw NullPointerException()
            }
            // The constructor arguments are positional, so they must stay in GroupFragment's
            // parameter order; swapping two String? fields such as path and sortOrder would still
            // compile but mix up the data.
            return GroupFragment(typename, id, path, level, sortOrder, region, sport, name, termKey, marketCount, liveMarketCount, fixturesWithActiveMarketsCount)
        }

        /**
         * Each field is written as its name and then its value, in the same order as
         * RESPONSE_KEYS.
         */
        fun writeToJson(writer: e_2, customScalarAdapters: A_2, value: GroupFragment) {
            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.typename)
            writer.p0("id")
            b_2.e.i(writer, customScalarAdapters, value.id)
            writer.p0("path")
            b_2.e.i(writer, customScalarAdapters, value.path)
            writer.p0("level")
            b_2.g.i(writer, customScalarAdapters, value.level)
            writer.p0("sortOrder")
            b_2.e.i(writer, customScalarAdapters, value.sortOrder)
            writer.p0("region")
            b_2.e.i(writer, customScalarAdapters, value.region)
            writer.p0("sport")
            b_2.e.i(writer, customScalarAdapters, value.sport)
            writer.p0("name")
            b_2.e.i(writer, customScalarAdapters, value.name)
            writer.p0("termKey")
            b_2.e.i(writer, customScalarAdapters, value.termKey)
            writer.p0("marketCount")
            b_2.f.i(writer, customScalarAdapters, value.marketCount)
            writer.p0("liveMarketCount")
            b_2.g.i(writer, customScalarAdapters, value.liveMarketCount)
            writer.p0("fixturesWithActiveMarketsCount")
            b_2.g.i(writer, customScalarAdapters, value.fixturesWithActiveMarketsCount)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): GroupFragment = readFromJson(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: GroupFragment) = writeToJson(writer, customScalarAdapters, value)
}
}
