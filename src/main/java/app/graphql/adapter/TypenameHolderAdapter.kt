/*
 * Builds an UpdatedParlay from its "__typename" plus a UserParlayAdapter fragment parsed from the
 * same object, and writes both back. The loop picks out __typename first. The reader is then
 * rewound so UserParlayAdapter.fromJson can scan the object from its start.
 */
package app.graphql.adapter

import app.betting.graphql.UpdatedParlay
import app.matchday.graphql.UserParlayAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object TypenameHolderAdapter: a_2<UpdatedParlay> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): UpdatedParlay {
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

        // __typename is required and falls back to f_2.s0 with "__typename".
        return UpdatedParlay(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            updatedUserParlayFragment = updatedUserParlayFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: UpdatedParlay) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)

        // UserParlayAdapter.toJson writes into the same writer right after __typename, mirroring
        // the read order.
        UserParlayAdapter.toJson(writer, customScalarAdapters, value.updatedUserParlayFragment)
    }
}
