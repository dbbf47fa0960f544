/*
 * Maps a SystemBetWrapper to and from a response object: the __typename field, plus a
 * systemBetFragment that SpecialBetAdapter reads from the rewound reader. Reading and writing
 * follow the same order: typename first, then the fragment.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetWrapper
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object EventWrapperAdapter: a_2<SystemBetWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): SystemBetWrapper {
        var __typename: String?  = null
        while (true) {
            // Only index 0 is handled. Any other result from selectName ends the loop, so fields
            // other than __typename are left for the fragment read that follows.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val systemBetFragment = SpecialBetAdapter.read(reader, customScalarAdapters)
        return SystemBetWrapper(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            systemBetFragment = systemBetFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: SystemBetWrapper
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        SpecialBetAdapter.run { this.write(writer, customScalarAdapters, value.systemBetFragment) }
    }
}
