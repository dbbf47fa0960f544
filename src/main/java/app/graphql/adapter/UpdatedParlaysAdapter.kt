/*
 * Maps the updatedParlays list of OnUserParlayCombinedOddsDirectUpdate. Each element goes through
 * TypenameHolderAdapter inside b_2.c with flag true, then b_2.b, b_2.a, and b_2.b outermost. The
 * declared type List<UpdatedParlay?>? lets both the list and its elements be null.
 */
package app.graphql.adapter

import app.betting.graphql.OnUserParlayCombinedOddsDirectUpdate
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object UpdatedParlaysAdapter : a_2<OnUserParlayCombinedOddsDirectUpdate> {
    private val RESPONSE_NAMES = listOf("updatedParlays")

    override fun d(reader: d_2, customScalarAdapters: A_2): OnUserParlayCombinedOddsDirectUpdate {
        var updatedParlays: List<app.betting.graphql.UpdatedParlay?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The wrapper chain is the same shape as in UpdatedParlayListAdapter; only the
                    // innermost adapter and the element type differ.
                    updatedParlays = b_2.b(
                        b_2.a(b_2.b(b_2.c(
                            TypenameHolderAdapter,
                            true))))
                        .d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // Built even when no "updatedParlays" key was seen, in which case the list is null.
        return OnUserParlayCombinedOddsDirectUpdate(
            updatedParlays = updatedParlays
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: OnUserParlayCombinedOddsDirectUpdate) {
        writer.p0("updatedParlays")
        // Matches the chain in d layer for layer, so reading and writing agree on the list shape.
        b_2.b(b_2.a(b_2.b(
            b_2.c(TypenameHolderAdapter,true)
        ))).i(writer, customScalarAdapters, value.updatedParlays)
    }
}
