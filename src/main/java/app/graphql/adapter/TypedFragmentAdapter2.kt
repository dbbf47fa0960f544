/*
 * Converts a system bet object to and from SystemBetInfo3 by pairing its __typename with a
 * SpecialBetAdapter fragment, following the same steps as SystemBetInfoAdapter2. Reading takes the
 * type name, rewinds, and hands the whole object to SpecialBetAdapter.read. Writing puts
 * __typename ahead of the fields that SpecialBetAdapter.write adds.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetInfo3
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypedFragmentAdapter2 : a_2<SystemBetInfo3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): SystemBetInfo3 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // Argument order means the fragment is read before an absent __typename is passed to
        // f_2.s0.
        return SystemBetInfo3(
            systemBetFragment = SpecialBetAdapter.read(reader, customScalarAdapters),
            __typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2, customScalarAdapters: A_2,
        value: SystemBetInfo3
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        SpecialBetAdapter.write(writer, customScalarAdapters, value.systemBetFragment)
    }
}
