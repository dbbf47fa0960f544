/*
 * Writes a BetInput to the e_2 writer as named fields and refuses to read one back. Each field
 * name goes out through p0 just before its value, in the order betType, odds,
 * soldeDorSelectionIds, selectionGroupIndices, stake. PlaceBetsInputAdapter hands every entry of
 * its bets list to this object.
 */
package cyvatra.adapter

import app.graphql.types.BetInput
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetAdapter : a_2<BetInput> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): BetInput {
        // d always throws the illegal-state error built by GraphqlHelpers, so a BetInput can only
        // be written and never decoded from a d_2 reader.
        throw GraphqlHelpers.illegalStateFor(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: BetInput,
    ) {
        writer.p0("betType")
        // betType goes out as its rawValue string through writer.value, not through a separate
        // adapter object.
        writer.value(value.betType.rawValue)
        writer.p0("odds")
        b_2.d.i(writer, customScalarAdapters, value.odds)
        val `$soldeDorSelectionIds` = value.soldeDorSelectionIds
        // soldeDorSelectionIds is the only field left out when its value is not a Y_2.
        if (`$soldeDorSelectionIds` is Y_2) {
            writer.p0("soldeDorSelectionIds")
            
                    b_2.d(b_2.b(b_2.a(b_2.i)))
                        .b(writer, customScalarAdapters, `$soldeDorSelectionIds`)
                
        }
        writer.p0("selectionGroupIndices")
        b_2.a(b_2.b).c(writer, customScalarAdapters, value.selectionGroupIndices)
        writer.p0("stake")
        b_2.d.i(writer, customScalarAdapters, value.stake)
    }
}
