/*
 * Converts a FixturesConnection between JSON and its typed form. It holds a required __typename,
 * optional reference data parsed by GroupListAdapter, and an optional list of edges each parsed by
 * NodeWrapperAdapter. Both directions handle the three fields in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.betting.graphql.FixturesConnection
import app.betting.graphql.ReferenceData
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object RefDataEdgesAdapter : ResponseAdapter<FixturesConnection> {
    val RESPONSE_NAMES =listOf("__typename", "refData", "edges")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FixturesConnection {
        var __typename: String? = null
        var refData: ReferenceData? = null
        var edges: List<app.betting.graphql.NodeEdge?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refData = Adapters.nullable(Adapters.obj(GroupListAdapter)).fromJson(reader, customScalarAdapters)
                // Nullability sits at two levels: the whole edges list may be null, and so may
                // each element. For example, [null, {...}] keeps a null at index 0 beside a parsed
                // edge at index 1.
                2 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeWrapperAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename falls back to f_2.s0; refData and edges stay null when their keys are
        // absent.
        return FixturesConnection(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            refData = refData,
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FixturesConnection) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("refData")
        Adapters.nullable(Adapters.obj(GroupListAdapter)).toJson(writer, customScalarAdapters, value.refData)
        writer.name("edges")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(NodeWrapperAdapter)))).toJson(writer, customScalarAdapters, value.edges)
    }


}
