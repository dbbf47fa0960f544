/*
 * Converts a fixtures connection with shared reference data between JSON and FixturesWithRefData.
 * refData is parsed by GroupsDataAdapter and each edge by EdgeAdapter3. toJson writes the three
 * keys in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Edge4
import app.betting.graphql.FixturesWithRefData
import app.betting.graphql.RefData3
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object ConnectionAdapter4 : ResponseAdapter<FixturesWithRefData> {
    /**
     * Positions here are the selectName indexes matched in fromJson, so reordering this list means
     * renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "refData", "edges")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixturesWithRefData {
        var __typename: String? = null
        var refData: RefData3? = null
        var edges: List<Edge4?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refData = Adapters.nullable(Adapters.obj(GroupsDataAdapter, false)).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null. For "edges": [null, {...}] the
                // result has two entries, the first of them null; a JSON null for edges gives a
                // null list.
                2 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3, false)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename is required; absent refData or edges keys leave those fields null.
        return FixturesWithRefData(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            refData = refData,
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FixturesWithRefData) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("refData")
        Adapters.nullable(Adapters.obj(GroupsDataAdapter, false)).toJson(writer, customScalarAdapters, value.refData)

        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3, false)))).toJson(writer, customScalarAdapters, value.edges)
    }
}
