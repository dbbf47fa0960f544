/*
 * Builds an UpdatedParlayRef from "__typename" and a UserParlayAdapter fragment taken from the
 * same object, and writes it back in that order. The loop runs to completion first. The reader is
 * then rewound, and UserParlayAdapter.fromJson parses the object again for
 * updatedUserParlayFragment.
 */
package app.graphql.adapter

import app.betting.graphql.UpdatedParlayRef
import app.matchday.graphql.UserParlayAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameWrapperAdapter5: a_2<UpdatedParlayRef> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): UpdatedParlayRef {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val updatedUserParlayFragment = UserParlayAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required and falls back to f_2.s0 with that name. The fragment is passed
        // on as returned.
        return UpdatedParlayRef(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            updatedUserParlayFragment = updatedUserParlayFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: UpdatedParlayRef) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        // The fragment is written into the same writer after the __typename pair, matching the
        // order used when reading.
        UserParlayAdapter.toJson(writer, customScalarAdapters, value.updatedUserParlayFragment)
    }
}
