/*
 * Reads a Group7 in two passes over one JSON object: first it takes __typename, then it hands the
 * whole object to CategoryNodeAdapter for groupFragment. Writing mirrors this by emitting
 * __typename and then delegating the rest to CategoryNodeAdapter.writeToJson. The rewind between
 * the passes is what lets one object fill both the outer value and its nested fragment.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object GroupFragmentAdapter : a_2<Group7> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): Group7 {
        var __typename: String? = null
        // The loop stops at the first result other than 0, so only __typename is taken here, and
        // everything else comes from the second pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again from its start for the fragment fields
        reader.rewind()
        val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)
        return Group7(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groupFragment = groupFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: Group7,
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
