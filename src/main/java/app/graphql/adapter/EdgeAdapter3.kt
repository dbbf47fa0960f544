/*
 * Maps one connection edge, a __typename plus an optional node, between JSON and Edge4, and
 * delegates the node to OptionalFixtureAdapter2.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Edge4
import app.betting.graphql.SoldeDorNode
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object EdgeAdapter3 : ResponseAdapter<Edge4> {
    val RESPONSE_NAMES = listOf("__typename", "node")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Edge4 {
        var __typename: String? = null
        var node: SoldeDorNode? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null node gives a null field. The obj call here passes true, while the
                // refData and edges adapters in ConnectionAdapter4 pass false.
                1 -> node = Adapters.nullable(Adapters.obj(OptionalFixtureAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing node key also leaves node null; only __typename falls back to f_2.s0.
        return Edge4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            node = node
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Edge4) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("node")
        Adapters.nullable(Adapters.obj(OptionalFixtureAdapter2, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
