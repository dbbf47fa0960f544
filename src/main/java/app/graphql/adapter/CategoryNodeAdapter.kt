/*
 * Converts a category tree node between JSON and TreeNodeWithChildren. fromJson gathers seven
 * fields by their position in fieldNames. It reads the optional group through
 * TypenameSimpleAdapter and each child through CategoryNodeAdapter2, so each nested level is
 * decoded by an adapter call inside this one. toJson emits the same seven names in fieldNames
 * order with the same nested adapters.
 */
package app.graphql.adapter

import app.betting.graphql.CategoryNode2
import app.betting.graphql.GroupData
import app.betting.graphql.TreeNodeWithChildren
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object CategoryNodeAdapter : ResponseAdapter<TreeNodeWithChildren> {
    val fieldNames = listOf("__typename", "id", "level", "path", "sortOrder", "group", "children")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TreeNodeWithChildren {
        var typename: String? = null
        var id: String? = null
        var level: Int? = null
        var path: String? = null
        var sortOrder: Int? = null
        var group: GroupData? = null
        var children: List<CategoryNode2?>? = null


        // Fields may arrive in any order, and a key seen twice keeps its last value. The loop
        // stops on the first selectName result outside 0 to 6.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // scalarStringAdapter and integerAdapter yield nullable values here, so id, level,
                // path and sortOrder need no nullable wrapper.
                1 -> id = Adapters.scalarStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> level = Adapters.integerAdapter.fromJson(reader, customScalarAdapters)
                3 -> path = Adapters.scalarStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> sortOrder = Adapters.integerAdapter.fromJson(reader, customScalarAdapters)
                5 -> group = Adapters.nullable(Adapters.obj(TypenameSimpleAdapter, true)).fromJson(reader, customScalarAdapters)
                // children is a nullable list of nullable nodes. For example, "children": [null,
                // {...}] gives a two-element list whose first entry is null, and a missing key
                // leaves children null.
                6 -> children = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryNodeAdapter2)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Only __typename is required. Every other field is passed on as it was read, including
        // null, and never reaches missingField2.
        return TreeNodeWithChildren(
            typename = typename ?: missingField2(reader, "__typename"),
            id = id,
            level = level,
            path = path,
            sortOrder = sortOrder,
            group = group,
            children = children
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TreeNodeWithChildren) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.scalarStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("level")
        Adapters.integerAdapter.toJson(writer, customScalarAdapters, value.level)
        writer.name("path")
        Adapters.scalarStringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("sortOrder")
        Adapters.integerAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        writer.name("group")
        Adapters.nullable(Adapters.obj(TypenameSimpleAdapter, true)).toJson(writer, customScalarAdapters, value.group)
        writer.name("children")
        // Children are written through CategoryNodeAdapter2, the same adapter that reads them, so
        // the nested list keeps its nullable shape on output.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryNodeAdapter2)))).toJson(writer, customScalarAdapters, value.children)
    }
}
