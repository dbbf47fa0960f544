/*
 * Converts a Sibling group node of five plain fields and one nested group. d collects whichever
 * keys appear and insists only on __typename, and i writes every key back in RESPONSE_NAMES order.
 * Each field uses one adapter for both directions, so changing a field's type means changing both
 * its read and its write.
 */
package app.graphql.adapter

import app.betting.graphql.MarketGroupHolder
import app.betting.graphql.Sibling
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupNodeAdapter2 : a_2<Sibling> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "level",
        "path",
        "sortOrder",
        "group",
    )

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): Sibling {
        var typename: String? = null
        var id: String? = null
        var level: Int? = null
        var path: String? = null
        var sortOrder: Int? = null
        var group: MarketGroupHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                // id and path are read with b_2.e, and level and sortOrder with b_2.g. i uses the
                // same pairing.
                1 -> id = b_2.e.d(reader, customScalarAdapters)
                2 -> level = b_2.g.d(reader, customScalarAdapters)
                3 -> path = b_2.e.d(reader, customScalarAdapters)
                4 -> sortOrder = b_2.g.d(reader, customScalarAdapters)
                // group is the one field here wrapped with b_2.c(TypenameNodeAdapter, true). The
                // true flag is repeated in i and must stay the same in both.
                5 -> group = b_2.b(
                    b_2.c(TypenameNodeAdapter, true),
                ).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only typename falls back to f_2.s0. For an input carrying just __typename and id, the
        // result has level, path, sortOrder and group all null.
        return Sibling(
            typename = typename ?: f_2.s0(reader, "__typename"),
            id = id,
            level = level,
            path = path,
            sortOrder = sortOrder,
            group = group,
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Sibling,
    ) {
        writer.p0("__typename")
        b_2.a.i(
            writer,
            customScalarAdapters,
            value.typename,
        )
        writer.p0("id")
        b_2.e.i(
            writer,
            customScalarAdapters,
            value.id,
        )
        writer.p0("level")
        b_2.g.i(
            writer,
            customScalarAdapters,
            value.level,
        )
        writer.p0("path")
        b_2.e.i(
            writer,
            customScalarAdapters,
            value.path,
        )
        writer.p0("sortOrder")
        b_2.g.i(
            writer,
            customScalarAdapters,
            value.sortOrder,
        )
        writer.p0("group")
        b_2.b(
            b_2.c(TypenameNodeAdapter, true),
        ).i(writer, customScalarAdapters, value.group)
    }
}
