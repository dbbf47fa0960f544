/*
 * Turns an object into a MarketGroupHolder in two passes. The first pass takes "__typename". After
 * rewinding, the whole object is handed to CategoryNodeAdapter.readFromJson to build
 * groupFragment. Writing reverses this: __typename goes first, then
 * CategoryNodeAdapter.writeToJson adds the fragment's fields to the same writer.
 */
package app.graphql.adapter

import app.betting.graphql.MarketGroupHolder
import app.matchday.graphql.CategoryNodeAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameNodeAdapter: a_2<MarketGroupHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): MarketGroupHolder {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val groupFragment = CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)

        // __typename is required and falls back to f_2.s0 with "__typename". groupFragment is used
        // exactly as the fragment adapter returns it.
        return MarketGroupHolder(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            groupFragment = groupFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: MarketGroupHolder) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
    }
}
