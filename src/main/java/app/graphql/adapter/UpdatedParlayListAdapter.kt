/*
 * Maps the updatedParlays list of OnUserParlayStatusUpdate. Each element goes through
 * TypenameWrapperAdapter5 inside a four-layer chain: b_2.c with flag true, then b_2.b, then b_2.a,
 * and b_2.b outermost. The declared type allows both the list and its elements to be null.
 */
package app.graphql.adapter

import app.betting.graphql.OnUserParlayStatusUpdate
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object UpdatedParlayListAdapter : a_2<OnUserParlayStatusUpdate> {
    private val RESPONSE_NAMES = listOf("updatedParlays")

    override fun d(reader: d_2, customScalarAdapters: A_2): OnUserParlayStatusUpdate {
        var updatedParlays: List<app.betting.graphql.UpdatedParlayRef?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The chain reads from the inside out: TypenameWrapperAdapter5 is innermost
                    // and the outer b_2.b is applied last. i rebuilds the same chain.
                    updatedParlays = b_2.b(
                        b_2.a(b_2.b(b_2.c(TypenameWrapperAdapter5,
                        true)))).d(reader, customScalarAdapters)
                }
                else -> {
                    break@loop
                }
            }
        }

        // No fallback is applied, so an absent "updatedParlays" key leaves the list null.
        return OnUserParlayStatusUpdate(
            updatedParlays = updatedParlays
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: OnUserParlayStatusUpdate) {
        writer.p0("updatedParlays")
        b_2.b(b_2.a(
            b_2.b(b_2.c(TypenameWrapperAdapter5,
            true)))
        ).i(writer, customScalarAdapters, value.updatedParlays)
    }
}
