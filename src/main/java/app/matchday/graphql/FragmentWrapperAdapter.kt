/*
 * Reads a Market3 in two passes over one object: first only __typename, then, after rewinding, the
 * whole object again through MarketAdapter3; writing emits __typename followed by the fragment's
 * fields.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FragmentWrapperAdapter : a_2<Market3> {
    val RESPONSE_KEYS = listOf("__typename")
    override fun d(reader: d_2, customScalarAdapters: A_2): Market3 {
        var __typename: String? = null
        // RESPONSE_KEYS holds one key, so only index 0 is taken and any other result ends this
        // first pass.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting at its first field
        reader.rewind()
        val marketFragment = MarketAdapter3.read(reader, customScalarAdapters)
        return Market3(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                marketFragment = marketFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Market3) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        // No key precedes the fragment, so its fields go into the same object as __typename.
        MarketAdapter3.write(writer, customScalarAdapters, value.marketFragment)
    }
}
