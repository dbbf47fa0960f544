/*
 * Maps one JSON object to a ChildNode and back. fromJson loops over keys, matches each against
 * RESPONSE_NAMES and fills one local per field. It builds the ChildNode once selectName yields no
 * listed index. Nested children go through ChildNodeAdapter2 as a nullable list of nullable
 * entries, and group goes through NamedEntityFieldsAdapter. toJson writes all seven keys in list
 * order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object MarketGroupAdapter : ResponseAdapter<ChildNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "children", "group", "id", "name", "path", "sortOrder")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChildNode {
        var __typename: String? = null
        var children: List<GroupRef?>? = null
        var group: Group5? = null
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var sortOrder: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each entry may be null, so a payload such as [null, {...}]
                // keeps its null slot at index 0.
                1 -> children = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ChildNodeAdapter2, false)))).fromJson(reader, customScalarAdapters)
                2 -> group = Adapters.nullable(Adapters.obj(NamedEntityFieldsAdapter, false)).fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> path = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> sortOrder = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Only __typename is checked; every other field may be missing and stays null
                    // in the result.
                    if (__typename == null) f_2.s0(reader, "__typename")
                    return ChildNode(__typename, children, group, id, name, path, sortOrder)
                }
            }
        }
    }

    /**
     * Writes every key, including null ones, so the output carries all seven names. No object is
     * opened here, so the caller must already have begun one.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChildNode) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("children")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ChildNodeAdapter2, false)))).toJson(writer, customScalarAdapters, value.children)
        writer.name("group")
        Adapters.nullable(Adapters.obj(NamedEntityFieldsAdapter, false)).toJson(writer, customScalarAdapters, value.group)
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("path")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("sortOrder")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
