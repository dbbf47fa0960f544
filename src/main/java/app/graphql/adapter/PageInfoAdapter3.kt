/*
 * Maps pagination info between JSON and PageInfoEntry. It holds a __typename, two nullable cursors
 * and two required booleans. fromJson collects the five keys and then requires __typename,
 * hasNextPage and hasPreviousPage. toJson writes all five keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.PageInfoEntry
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object PageInfoAdapter3 : ResponseAdapter<PageInfoEntry> {
    val RESPONSE_NAMES = listOf("__typename", "endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfoEntry {
        var __typename: String? = null
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The flags use the non-null BooleanAdapter, while the cursors are read with the
                // nullable string adapter.
                2 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> startCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Three fields are required: if __typename, hasNextPage or hasPreviousPage never appeared,
        // the value comes from f_2.s0 with that key's name. Example: {"__typename": "PageInfo",
        // "hasNextPage": true, "hasPreviousPage": false} gives both cursors null and the two flags
        // as read.
        return PageInfoEntry(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            endCursor = endCursor,
            hasNextPage = hasNextPage ?: f_2.s0(reader, "hasNextPage"),
            hasPreviousPage = hasPreviousPage ?: f_2.s0(reader, "hasPreviousPage"),
            startCursor = startCursor
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfoEntry) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("endCursor")
        // Null cursors are still written under their keys, through the nullable adapter.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

        writer.name("hasNextPage")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

        writer.name("hasPreviousPage")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)

        writer.name("startCursor")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
}
