/*
 * Maps a group node, with its sport category, market group children and basic attributes, to and
 * from a Group6. Reading collects fields in any order into local vars and builds Group6 after the
 * loop, requiring only __typename and id. Writing emits all seven fields in RESPONSE_NAMES order.
 * The group field is handled by SportCategoryAdapter and each child by MarketGroupAdapter, so the
 * nested shape depends on those two adapters.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupNodeAdapter : a_2<Group6> {
    /**
     * Each entry's index is its branch number in d, so this list and the when branches must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "group", "children", "id", "name", "path", "sortOrder")

    override fun d(reader: d_2, customScalarAdapters: A_2): Group6 {
        var __typename: String? = null
        var group: SelectionGroup2? = null
        var children: List<MarketGroup2?>? = null
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var sortOrder: Int? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> group = b_2.b(b_2.c(SportCategoryAdapter, false)).d(reader, customScalarAdapters)
                // The children value is a nullable list whose entries may also be null, matching
                // List<MarketGroup2?>?. Each entry that is present is read by MarketGroupAdapter.
                2 -> children = b_2.b(b_2.a(b_2.b(b_2.c(
                    MarketGroupAdapter, false)))).d(reader, customScalarAdapters)
                // The id field is read through b_2.a like __typename, while name and path go
                // through b_2.e. After __typename, id is the only field checked against f_2.s0
                // below.
                3 -> id = b_2.a.d(reader, customScalarAdapters)
                4 -> name = b_2.e.d(reader, customScalarAdapters)
                5 -> path = b_2.e.d(reader, customScalarAdapters)
                6 -> sortOrder = b_2.g.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // f_2.s0 reports a missing required field and throws
        return Group6(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            group = group,
            children = children,
            id = id ?: f_2.s0(reader, "id"),
            name = name,
            path = path,
            sortOrder = sortOrder,
        )
    }

    /**
     * Writes each field through the same adapter chain used to read it, so d can read this output
     * back into the same fields.
     */
    override fun i(writer: e_2, customScalarAdapters: A_2, value: Group6) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("group")
        b_2.b(b_2.c(SportCategoryAdapter, false)).i(writer, customScalarAdapters, value.group)
        writer.p0("children")
        b_2.b(b_2.a(b_2.b(b_2.c(MarketGroupAdapter,false)))).i(writer, customScalarAdapters, value.children)
        writer.p0("id")
        b_2.a.i(writer, customScalarAdapters, value.id)
        writer.p0("name")
        b_2.e.i(writer, customScalarAdapters, value.name)
        writer.p0("path")
        b_2.e.i(writer, customScalarAdapters, value.path)
        writer.p0("sortOrder")
        b_2.g.i(writer, customScalarAdapters, value.sortOrder)
    }
}
