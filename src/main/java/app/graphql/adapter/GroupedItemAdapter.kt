/*
 * Maps a category node between JSON and CategoryNode. The node has a required __typename, an
 * optional path, id, sortOrder and level, and an optional group parsed by
 * TypenameWithPayloadAdapter. fromJson accepts the keys in whatever order they arrive, and toJson
 * writes them back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.CategoryNode
import app.betting.graphql.MarketGroupRef
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object GroupedItemAdapter : ResponseAdapter<CategoryNode> {
    /**
     * Index i in this list is branch i in fromJson's when, so adding a key means adding a branch
     * with the same number.
     */
    val RESPONSE_NAMES = listOf("__typename", "path", "id", "sortOrder", "level", "group")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CategoryNode {
        var __typename: String? = null
        var path: String? = null
        var id: String? = null
        var sortOrder: Int? = null
        var level: Int? = null
        var group: MarketGroupRef? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys may arrive in any order, and a repeated key overwrites the earlier value.
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // sortOrder and level use the nullable int adapter, so a JSON null and an absent
                // key both leave them null.
                3 -> sortOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> level = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // group is nullable, and its inner adapter is passed true in the obj call.
                5 -> group = Adapters.nullable(Adapters.obj(TypenameWithPayloadAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename falls back to f_2.s0 when missing; the other five fields stay null.
        return CategoryNode(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            path = path,
            id = id,
            sortOrder = sortOrder,
            level = level,
            group = group
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CategoryNode) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("path")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("sortOrder")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

        writer.name("level")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)

        writer.name("group")
        // The group write mirrors the read in fromJson, using the same adapter chain.
        Adapters.nullable(Adapters.obj(TypenameWithPayloadAdapter, true)).toJson(writer, customScalarAdapters, value.group)
    }
}
