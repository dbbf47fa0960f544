/*
 * Turns a category node JSON object into a ChildNodeWithGroup and writes one back out. It matches
 * field names to positions in RESPONSE_FIELDS and hands each value to a scalar or nested adapter.
 * Only __typename is required; every other field may be absent or null and is then left null. The
 * nested group goes to TypenameNestedAdapter and each child entry to GroupItemAdapter. Read and
 * write use the same adapter chains, so a round trip keeps the same shape.
 */
package app.graphql.adapter

import app.betting.graphql.ChildNodeWithGroup
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads and writes a category node with its optional group and child items.
object CategoryNodeAdapter2 : ResponseAdapter<ChildNodeWithGroup> {

    /**
     * Index positions here drive the when in fromJson. For example, index 3 is "path", which is
     * stored in categoryPath and passed on as path.
     */
    val RESPONSE_FIELDS = listOf(
        "__typename",
        "id",
        "level",
        "path",
        "sortOrder",
        "group",
        "children",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.betting.graphql.ChildNodeWithGroup {
        var __typename: kotlin.String? = null
        var id: kotlin.String? = null
        var level: kotlin.Int? = null
        var categoryPath: kotlin.String? = null
        var sortOrder: kotlin.Int? = null
        var group: app.betting.graphql.GroupFragmentData? = null
        var children: kotlin.collections.List<app.betting.graphql.GroupItem?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> level = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> categoryPath = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> sortOrder = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                // group is read through TypenameNestedAdapter with true as the second obj
                // argument, while children pass false. toJson uses the same flags, so change both
                // places together.
                5 -> group = Adapters.nullable(Adapters.obj(TypenameNestedAdapter, true)).fromJson(reader, customScalarAdapters)
                // Both the list and each element are nullable: a null children value stays null,
                // and a list like [item, null] keeps its null slot in second position.
                6 -> children =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupItemAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is checked after the loop so it can appear anywhere in the object. None of
        // the other six fields is checked.
        if (__typename == null) {
            CommonUtils.throwMissingField(reader, "__typename")
        }
        return ChildNodeWithGroup(
            typeName = __typename,
            id = id,
            level = level,
            path = categoryPath,
            sortOrder = sortOrder,
            group = group,
            children = children
        )
    }

    /**
     * All seven names are written in RESPONSE_FIELDS order. Each name is written even when its
     * value is null, which then goes through the nullable adapter instead of the field being left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.betting.graphql.ChildNodeWithGroup) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("level")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.level)

        writer.name("path")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("sortOrder")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

        writer.name("group")
        Adapters.nullable(Adapters.obj(TypenameNestedAdapter, true)).toJson(writer, customScalarAdapters, value.group)

        writer.name("children")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupItemAdapter, false))))
            .toJson(writer, customScalarAdapters, value.children)
    }

}
