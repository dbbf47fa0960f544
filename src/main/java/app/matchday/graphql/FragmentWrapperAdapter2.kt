/*
 * Reads and writes a ChildGroupView, which pairs its own __typename with a group view fragment
 * that FixtureGroupAdapter parses from the same JSON object.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FragmentWrapperAdapter2 : a_2<ChildGroupView> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ChildGroupView
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, with no key of their own.
        FixtureGroupAdapter.toJson(writer, customScalarAdapters, value.groupViewFragment)
    }

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): ChildGroupView {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding before FixtureGroupAdapter reads lets the fragment be built from the same
        // object the loop has just walked.
        reader.rewind()
        val groupViewFragment = FixtureGroupAdapter.fromJson(reader, customScalarAdapters)

        return ChildGroupView(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groupViewFragment = groupViewFragment
        )
    }
}
