/*
 * Produces a Group4 from "__typename" and a NodeAdapter fragment read from the same object, and
 * writes it back in that order. The loop captures __typename, the reader is rewound, and
 * NodeAdapter.read parses the object again for groupNodeFragment. On write, NodeAdapter.write
 * follows the __typename pair.
 */
package app.graphql.adapter

import app.betting.graphql.Group4
import app.matchday.graphql.NodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameRefAdapter2: a_2<Group4> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): Group4 {
        var __typename: String? = null

        while (true) {
            // Any selectName result other than 0 ends the loop. A repeated __typename keeps the
            // last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val groupNodeFragment = NodeAdapter.read(reader, customScalarAdapters)

        return Group4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groupNodeFragment = groupNodeFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Group4) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        NodeAdapter.write(writer, customScalarAdapters, value.groupNodeFragment)
    }
}
