/*
 * Converts a fixture between JSON and OnSimpleFixture3 through a companion object that is itself
 * the ResponseAdapter. readFixture matches each key against FIELD_NAMES, stores its value by
 * index, checks the three required strings and builds the result. writeFixture emits the same five
 * keys in list order. fromJson and toJson only forward to these two functions, and nested markets
 * are handed to NodeFragmentAdapter2.
 */
package app.graphql.adapter

import app.betting.graphql.OnSimpleFixture3
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

abstract class FixtureAdapter2 {
    companion object : ResponseAdapter<OnSimpleFixture3> {
        fun readFixture(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnSimpleFixture3 {
            var id: String?=null
            var name: String?=null
            var startDateTime: Any?=null
            var sportId: String?=null
            var markets: List<NodeFragment0?>?=null
            // selectName yields a position in FIELD_NAMES, so the branches must follow that list's
            // order; a "sportId" key gives 3 and fills sportId. Any other result ends the loop.
            FIELD_NAMES@ while (true) {
                when(reader.selectName(FIELD_NAMES)) {
                    0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    1 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    2 -> startDateTime = Adapters.nullableAnyAdapter.read(reader, customScalarAdapters)
                    3 -> sportId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    // markets may be null and, when present, may hold null entries; every non-null
                    // entry is read by NodeFragmentAdapter2.
                    4 -> markets = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapterOf(NodeFragmentAdapter2, true)))).read(reader, customScalarAdapters)
                    else -> break@FIELD_NAMES
                }
            }
            // Only id, name and sportId are checked; startDateTime and markets may stay null. With
            // {"id":"7","sportId":"1"}, name is still null here, so f_2.s0 is called with "name".
            if (id == null) {
                f_2.s0(reader, "id")
            }
            if (name == null) {
                f_2.s0(reader, "name")
            }
            if (sportId == null) {
                f_2.s0(reader, "sportId")
            }
            return OnSimpleFixture3(
                id = id,
                name = name,
                startDateTime = startDateTime,
                sportId = sportId,
                markets = markets
            )
        }

        fun writeFixture(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: OnSimpleFixture3
        ) {
            // Every key is named unconditionally, so a null startDateTime or markets still gets
            // its key in the output.
            writer.name("id")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
            writer.name("name")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
            writer.name("startDateTime")
            Adapters.nullableAnyAdapter.write(writer, customScalarAdapters, value.startDateTime)
            writer.name("sportId")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.sportId)
            writer.name("markets")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapterOf(NodeFragmentAdapter2, true)))).write(writer, customScalarAdapters, value.markets)
        }

        val FIELD_NAMES: List<String> = listOf(
            "id",
            "name",
            "startDateTime",
            "sportId",
            "markets",
        )
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnSimpleFixture3 = readFixture(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnSimpleFixture3) = writeFixture(writer, customScalarAdapters, value)
}
}
