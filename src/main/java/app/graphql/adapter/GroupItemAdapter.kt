/*
 * Converts a GroupChildNode, which has an id, level, path, sortOrder and a nested group, to and
 * from its key/value form. d fills locals from matched keys until a key does not match, then
 * builds the node. i writes the six names in the order of responseKeys, routing group through
 * GroupFragmentWrapperAdapter with the same b_2 wrapping used when reading.
 */
package app.graphql.adapter

import app.betting.graphql.GroupChildNode
import app.betting.graphql.GroupFragmentWrapper
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupItemAdapter : a_2<GroupChildNode> {
    override fun d(reader: d_2, customScalarAdapters: A_2): GroupChildNode {
        var __typename: String?  = null
        var id: String?  = null
        var level: Int?  = null
        var path: String?  = null
        var sortOrder: Int?  = null
        var group: GroupFragmentWrapper?  = null

        while (true) {
            // Here id is key 1 and path is key 3, unlike CategoryNodeAdapter3, where path comes
            // first. Check branch numbers against this object's own list.
            when (reader.selectName(GroupItemAdapter.responseKeys)) {
                0 -> __typename =
                    b_2.a.d(reader, customScalarAdapters)
                1 -> id = b_2.e.d(reader, customScalarAdapters)
                2 -> level =
                    b_2.g.d(reader, customScalarAdapters)
                3 -> path =
                    b_2.e.d(reader, customScalarAdapters)
                4 -> sortOrder =
                    b_2.g.d(reader, customScalarAdapters)
                5 -> group =
                        b_2.b(b_2.c(GroupFragmentWrapperAdapter, true)).d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename falls back to f_2.s0; the other five fields keep null when their keys
        // never arrived.
        return GroupChildNode(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            id = id,
            level = level,
            path = path,
            sortOrder = sortOrder,
            group = group
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupChildNode) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.id)
        writer.p0("level")
        b_2.g.i(writer, customScalarAdapters, value.level)
        writer.p0("path")
        b_2.e.i(writer, customScalarAdapters, value.path)
        writer.p0("sortOrder")
        b_2.g.i(writer, customScalarAdapters, value.sortOrder)
        writer.p0("group")
        b_2.b(b_2.c(GroupFragmentWrapperAdapter, true)).i(writer, customScalarAdapters, value.group)

    }

    val responseKeys: List<String> = listOf("__typename", "id", "level", "path", "sortOrder", "group")
}
