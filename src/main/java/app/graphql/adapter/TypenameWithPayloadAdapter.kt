/*
 * Builds a MarketGroupRef from two sources. __typename comes from the key loop, and groupFragment
 * comes from CategoryNodeAdapter.readFromJson run over the same object after the loop. Writing
 * reverses this: __typename goes out first, then CategoryNodeAdapter.writeToJson adds the
 * fragment's fields.
 */
package app.graphql.adapter

import app.betting.graphql.MarketGroupRef
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWithPayloadAdapter : a_2<MarketGroupRef> {
    /**
     * Only one name is listed, so any key that is not a match for __typename ends the loop. The
     * remaining fields are left to the fragment pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2
    ): MarketGroupRef {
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

        // If no __typename was matched, its value comes from f_2.s0. The fragment was already read
        // before this call.
        return MarketGroupRef(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            groupFragment = groupFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: MarketGroupRef
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        // No field name is passed to writer.p0 first, so the fragment's fields follow __typename
        // at the same level.
        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
