/*
 * Reads a GroupData in two passes over one object. The loop takes "__typename", the reader is
 * rewound, and CategoryNodeAdapter.readFromJson builds groupFragment from the same fields. Writing
 * emits the __typename pair and then lets CategoryNodeAdapter.writeToJson add the fragment to the
 * same writer.
 */
package app.graphql.adapter

import app.betting.graphql.GroupData
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameSimpleAdapter: a_2<GroupData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): GroupData {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)

        // A missing __typename falls back to f_2.s0 with its field name. A repeated one keeps the
        // last value read.
        return GroupData(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groupFragment = groupFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: GroupData) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
