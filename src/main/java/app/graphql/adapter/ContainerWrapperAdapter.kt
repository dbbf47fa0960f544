/*
 * Reads and writes a ContainerWrapper. d pulls __typename from the response object, rewinds the
 * reader, and passes that same object to SpecialBetAdapter to build systemBetFragment. i writes
 * them in the same order: the __typename name and value, then the fragment fields, with no name of
 * their own.
 */
package app.graphql.adapter

import app.betting.graphql.ContainerWrapper
import app.matchday.graphql.SpecialBetAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object ContainerWrapperAdapter: a_2<ContainerWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): ContainerWrapper {
        var __typename: String?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val systemBetFragment = SpecialBetAdapter.read(reader, customScalarAdapters)
        // If __typename never appeared or was null, the field name "__typename" is passed to
        // f_2.s0 instead of a value being stored.
        return ContainerWrapper(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            systemBetFragment = systemBetFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: ContainerWrapper
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        SpecialBetAdapter.run { this.write(writer, customScalarAdapters, value.systemBetFragment) }
    }
}
