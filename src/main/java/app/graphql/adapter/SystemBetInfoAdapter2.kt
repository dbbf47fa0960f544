/*
 * Converts a system bet object to and from SystemBetInfoHolder by pairing its __typename with a
 * fragment handled by SpecialBetAdapter. Reading consumes __typename, rewinds, and lets
 * SpecialBetAdapter.read parse the same object. Writing emits __typename first and then
 * SpecialBetAdapter.write's fields. TypedFragmentAdapter2 follows the same steps for
 * SystemBetInfo3.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetInfoHolder
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SystemBetInfoAdapter2 : a_2<SystemBetInfoHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): SystemBetInfoHolder {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        // If __typename never appeared, f_2.s0 receives the reader and that name once the fragment
        // has been read.
        return SystemBetInfoHolder(
            systemBetFragment = SpecialBetAdapter.read(reader, customScalarAdapters),
            __typename = __typename ?: f_2.s0(reader, "__typename")
        )
    }

    override fun i(
        writer: e_2, customScalarAdapters: A_2,
        value: SystemBetInfoHolder
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        SpecialBetAdapter.write(writer, customScalarAdapters, value.systemBetFragment)
    }
}
