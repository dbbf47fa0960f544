/*
 * Reads and writes a ChildGroup object. The loop collects __typename and a list of children, with
 * each child decoded by FragmentWrapperAdapter2. The reader is then rewound so that
 * FixtureGroupAdapter can decode a GroupView from the same object. Writing emits the two named
 * fields, then lets FixtureGroupAdapter add its own fields to that object.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ChildNodeAdapter : a_2<ChildGroup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")
    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): ChildGroup {
        var typename: String? = null
        var children: List<FragmentWrapper3?>? = null
        while (true) {
            // Fields are matched by name against RESPONSE_NAMES. A result of 0 sets typename, 1
            // sets children, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> children = b_2.b(b_2.a(b_2.b(b_2.c(FragmentWrapperAdapter2, true))))
                    .d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object.
        reader.rewind()
        val _groupViewFragment: GroupView =
            FixtureGroupAdapter.read(reader, customScalarAdapters)
        return ChildGroup(
            typename ?: f_2.s0(reader, "__typename"),
            children,
            _groupViewFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ChildGroup
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("children")
        b_2.b(b_2.a(b_2.b(b_2.c(FragmentWrapperAdapter2, true))))
            .i(writer, customScalarAdapters, value.children)
        FixtureGroupAdapter.write(writer, customScalarAdapters, value.groupViewFragment)
    }
}
