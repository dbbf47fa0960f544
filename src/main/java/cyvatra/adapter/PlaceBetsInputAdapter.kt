/*
 * Writes a CouponPlacementRequest as six fields in a fixed order, none of them conditional. bets,
 * selectionGroups and selections are lists whose elements are written by BetAdapter,
 * SelectionGroupInputAdapter and SoldeDorSelectionInputAdapter through b_2.c. d always throws.
 */
package cyvatra.adapter

import app.graphql.types.CouponPlacementRequest
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object PlaceBetsInputAdapter : a_2<CouponPlacementRequest> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): CouponPlacementRequest {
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
        value: CouponPlacementRequest,
    ) {
        writer.p0("allowOddsChangeDuringLiveDelay")
        // allowOddsChangeDuringLiveDelay is written as its rawValue string.
        writer.value(value.allowOddsChangeDuringLiveDelay.rawValue)
        writer.p0("bets")
        // Each BetInput in bets is written by BetAdapter, so that adapter's field order and its
        // conditional soldeDorSelectionIds apply separately to every bet.
        b_2.a(b_2.c(BetAdapter, false)).c(writer, customScalarAdapters, value.bets)
        writer.p0("requestId")
        
                b_2.a.i(writer, customScalarAdapters, "FAKE REQUEST ID")
            
        writer.p0("selectionGroups")
        b_2.a(b_2.c(SelectionGroupInputAdapter, false)).c(writer, customScalarAdapters, value.selectionGroups)
        writer.p0("selections")
        b_2.a(b_2.c(SoldeDorSelectionInputAdapter, false)).c(writer, customScalarAdapters, value.selections)
        writer.p0("token")
        b_2.a.i(writer, customScalarAdapters, value.token)
    }
}
