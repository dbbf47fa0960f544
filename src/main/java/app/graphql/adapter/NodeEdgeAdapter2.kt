/*
 * Converts a connection edge between JSON and Edge. An Edge holds a __typename string and an
 * optional node parsed by EventScreenNodeAdapter. fromJson collects both fields in one pass, and
 * toJson writes them back in the same order.
 */
package app.graphql.adapter

import app.betting.graphql.Edge
import app.betting.graphql.EventScreenNode as Node
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object NodeEdgeAdapter2 :ResponseAdapter<Edge>{
    val RESPONSE_NAMES =listOf("__typename", "node")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Edge {
        var __typename: String? = null
        var node: Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // A node that is JSON null or absent stays null in the Edge; the nullable wrapper
                // lets a JSON null through as null rather than passing it to
                // EventScreenNodeAdapter.
                1 -> node = Adapters.nullable(Adapters.obj(EventScreenNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Edge(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            node = node
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("node")
        Adapters.nullable(Adapters.obj(EventScreenNodeAdapter, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
