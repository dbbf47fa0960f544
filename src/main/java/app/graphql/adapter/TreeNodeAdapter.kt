/*
 * Reads and writes OnGroupNode, a node that carries its id, position data, parent, group and lists
 * of children and siblings. read gathers each field by its index in RESPONSE_NAMES and delegates
 * nested nodes to their own adapters. write emits all eight fields in the same order. Only id is
 * required; every other field may be null.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.ChildNode as CategoryNode3
import app.betting.graphql.Group3
import app.betting.graphql.Sibling as GroupNode2
import app.betting.graphql.OnGroupNode
import app.betting.graphql.Parent
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter

internal abstract class TreeNodeAdapter : Adapter<OnGroupNode> {
    companion object {
        /**
         * The when branches in read depend on these positions, for example 4 for parent and 7 for
         * siblings.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "level",
            "path",
            "sortOrder",
            "parent",
            "group",
            "children",
            "siblings",
        )
        /**
         * Fields may arrive in any order. A repeated name keeps its last value, and any selectName
         * result outside 0 to 7 ends the loop.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnGroupNode {
            var id: String? = null
            var level: Int? = null
            var path: String? = null
            var sortOrder: Int? = null
            var parent: Parent? = null
            var group: Group3? = null
            var children: List<CategoryNode3?>? = null
            var siblings: List<GroupNode2?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id uses the non-nullable string adapter. level, path and sortOrder use
                    // nullable adapters and may be null.
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> level = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> sortOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> parent = Adapters.nullable(Adapters.obj(LevelAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // This is the only nested object here built with true as the second argument
                    // to Adapters.obj. The group writer in write passes the same value, so change
                    // both together.
                    5 -> group = Adapters.nullable(Adapters.obj(FixtureTypenameAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // The list of children may be null, and so may each child in it. Each non-null
                    // child is parsed by CategoryNodeAdapter3.
                    6 -> children = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.obj(CategoryNodeAdapter3, false)
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)

                    // Siblings follow the same nullability as children: a nullable list of
                    // nullable entries, parsed by GroupNodeAdapter2.
                    7 -> siblings = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupNodeAdapter2, false)))).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // Only id goes through the f_2.s0 fallback when missing. Every other field is passed
            // through as read, including null.
            return OnGroupNode(
                id = id ?: f_2.s0(reader, "id"),
                level = level,
                path = path,
                sortOrder = sortOrder,
                parent = parent,
                group = group,
                children = children,
                siblings = siblings
            )
        }

        /**
         * Each field is written with the same adapter and wrappers used by read, so the output
         * parses back into an equal node.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnGroupNode) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("level")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)

            writer.name("path")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

            writer.name("sortOrder")
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

            writer.name("parent")
            Adapters.nullable(Adapters.obj(LevelAdapter, false)).toJson(writer, customScalarAdapters, value.parent)

            writer.name("group")
            Adapters.nullable(Adapters.obj(FixtureTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.group)

            writer.name("children")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategoryNodeAdapter3, false)))).toJson(writer, customScalarAdapters, value.children)

            writer.name("siblings")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GroupNodeAdapter2, false)))).toJson(writer, customScalarAdapters, value.siblings)
        }
    }
}
