/*
 * Converts a category node between JSON and a ChildNode2 value, accepting fields in any order on
 * read and writing them in a fixed order. The read loop matches each incoming name with
 * reader.selectName against RESPONSE_NAMES and stores it in a local var. It then builds ChildNode2
 * once the loop ends, with only __typename required. The nested group and children values are
 * passed to GroupFragmentAdapter and NodeFragmentAdapter, so those adapters decide the shape of
 * the tree below this node.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object CategoryNodeAdapter2 : a_2<ChildNode2> {
    /**
     * A name's position in this list is its branch number in d. Reordering the list without
     * changing the when branches would put values into the wrong fields.
     */
    internal val RESPONSE_NAMES = listOf("__typename", "path", "id", "sortOrder", "level", "group", "children")

    override fun d(reader: d_2, customScalarAdapters: A_2): ChildNode2 {
        var __typename: String? = null
        var path: String? = null
        var id: String? = null
        var sortOrder: Int? = null
        var level: Int? = null
        var group: Group7? = null
        var children: List<NodeFragment2?>? = null
        // Any result not listed in the when ends the loop. Each branch simply reassigns its var,
        // so a name that appears twice keeps its later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> path = b_2.e.d(reader, customScalarAdapters)
                2 -> id = b_2.e.d(reader, customScalarAdapters)
                3 -> sortOrder = b_2.g.d(reader, customScalarAdapters)
                4 -> level = b_2.g.d(reader, customScalarAdapters)
                5 -> group = b_2.b(b_2.c(GroupFragmentAdapter, true)).d(reader, customScalarAdapters)
                6 -> children = b_2.b(b_2.a(b_2.b(b_2.c(NodeFragmentAdapter, false)))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field other than __typename, id included, is passed through as read, so a response
        // that lacks them yields nulls rather than an error.
        return ChildNode2(
            // f_2.s0 reports a missing required field and throws
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            path = path,
            id = id,
            sortOrder = sortOrder,
            level = level,
            group = group,
            children = children
        )
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, each through the same adapter chain d uses
     * to read it, so d can read this output back into the same fields.
     */
    override fun i(writer: e_2, customScalarAdapters: A_2, value: ChildNode2
    ) {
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
        b_2.b(b_2.c(GroupFragmentAdapter, true)).i(writer, customScalarAdapters, value.group)
        writer.p0("children")
        b_2.b(b_2.a(b_2.b(b_2.c(NodeFragmentAdapter, false)))).i(writer, customScalarAdapters, value.children)
    }
}
