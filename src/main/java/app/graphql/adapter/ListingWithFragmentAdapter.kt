/*
 * Converts a FixtureGroup to and from a response object. __typename is read by name, and
 * fixtureGroupFragment comes from ChildNodeCodec.readChildNode on the rewound reader. Writing
 * emits __typename and then calls ChildNodeCodec.writeChildNode.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureGroup
import app.matchday.graphql.ChildNodeCodec
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ListingWithFragmentAdapter: a_2<FixtureGroup> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): FixtureGroup {
        var __typename: String?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val fixtureGroupFragment = ChildNodeCodec.readChildNode(reader, customScalarAdapters)
        return FixtureGroup(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            fixtureGroupFragment = fixtureGroupFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: FixtureGroup
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // No p0 name comes before this call, so the fragment's output sits at the same level as
        // __typename. This mirrors the rewind on read.
        ChildNodeCodec.writeChildNode(writer, customScalarAdapters, value.fixtureGroupFragment)
    }
}
