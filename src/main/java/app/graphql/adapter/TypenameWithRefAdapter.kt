/*
 * Builds a GroupFragmentHolder from __typename and a category fragment read over the same object.
 * The loop handles only __typename; after it ends, CategoryNodeAdapter.readFromJson reads the
 * whole object for groupFragment. i emits __typename and then calls
 * CategoryNodeAdapter.writeToJson.
 */
package app.graphql.adapter

import app.betting.graphql.GroupFragmentHolder
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithRefAdapter : a_2<GroupFragmentHolder> {
    /**
     * With a single entry, selectName can only match index 0, and any non-matching result stops
     * the loop.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): GroupFragmentHolder {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = b_2.a.d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)
        // A missing __typename is replaced by f_2.s0 with "__typename". groupFragment is passed
        // through unchanged.
        return GroupFragmentHolder(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            groupFragment = groupFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: GroupFragmentHolder
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // Follows __typename without its own writer.p0 name, mirroring how d reads the fragment
        // from the same object.
        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
