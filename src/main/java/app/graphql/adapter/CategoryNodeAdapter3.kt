/*
 * Converts a category node between its key/value form and a ChildNode, field by field. d builds
 * the object and i writes it back out. d matches each key against responseKeys, stores the value
 * in a local and stops at the first result with no branch. i writes the same seven names in the
 * same order. The nested group and children values go through GroupFragmentHolderAdapter and
 * CategoryChildAdapter, wrapped by the same b_2 calls in both directions, so reading and writing
 * stay symmetrical.
 */
package app.graphql.adapter

import app.betting.graphql.ChildNode
import app.betting.graphql.GroupFragmentHolder
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CategoryNodeAdapter3 : a_2<ChildNode> {
    override fun d(reader: d_2, customScalarAdapters: A_2): ChildNode {
        var __typename: String?  = null
        var path: String?  = null
        var id: String?  = null
        var sortOrder: Int?  = null
        var level: Int?  = null
        var group: GroupFragmentHolder?  = null
        var children: List<app.betting.graphql.GroupChildNode?>?  = null

        while (true) {
            // Each branch number is the key's index in responseKeys. Reordering that list without
            // renumbering these branches would store values in the wrong fields.
            when (reader.selectName(CategoryNodeAdapter3.responseKeys)) {
                0 -> __typename =
                        b_2.a.d(reader, customScalarAdapters)
                1 -> path = b_2.e.d(reader, customScalarAdapters)
                2 -> id = b_2.e.d(reader, customScalarAdapters)
                3 -> sortOrder =
                        b_2.g.d(reader, customScalarAdapters)
                4 -> level = b_2.g.d(reader, customScalarAdapters)
                5 -> group =
                        b_2.b(b_2.c(GroupFragmentHolderAdapter, true)).d(reader, customScalarAdapters)
                6 -> children =
                        b_2.b(b_2.a(b_2.b(b_2.c(CategoryChildAdapter, false))))
                                .d(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename has a fallback, taken from f_2.s0 with the field name. Every other field
        // is passed through as read and stays null when its key never appeared.
        return ChildNode(
                __typename =  __typename ?: f_2.s0(reader, "__typename"),
                path =  path,
                id =  id,
                sortOrder =  sortOrder,
                level =  level,
                group =  group,
                children =  children
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: ChildNode) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("path")
        b_2.e.i(writer, customScalarAdapters, value.path)
        writer.p0("id")
        b_2.e.i(writer, customScalarAdapters, value.id)
        writer.p0("sortOrder")
        b_2.g.i(writer, customScalarAdapters, value.sortOrder)
        writer.p0("level")
        b_2.g.i(writer, customScalarAdapters, value.level)
        writer.p0("group")
        b_2.b(b_2.c(GroupFragmentHolderAdapter, true)).i(writer, customScalarAdapters, value.group)
        writer.p0("children")
        b_2.b(b_2.a(b_2.b(b_2.c(CategoryChildAdapter, false))))
                .i(writer, customScalarAdapters, value.children)
    }

    /**
     * The order here fixes the branch numbers in d: for example, path is 1 and children is 6.
     */
    val responseKeys: List<String> = listOf("__typename", "path", "id", "sortOrder", "level", "group", "children")
}
