/*
 * Converts a betting selection between JSON and Selection5. d fills locals by each name's index in
 * SELECTION_KEYS and reads presentationOdds through PresentationOdds6Adapter wrapped by b_2.c and
 * b_2.b. It then requires __typename, selectionId, marketId and fixtureId, while status, odds and
 * presentationOdds may stay null. i writes all seven names back in key order and wraps
 * PresentationOdds6Adapter the same way as the read side.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Status
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.StatusAdapter

/** Adapter for Selection */
object SelectionAdapter4 : a_2<Selection5> {
    /**
     * Index 5 is odds and 6 is presentationOdds in d, so keep this list and the branches in step.
     */
    val SELECTION_KEYS = listOf(
        "__typename",
        "status",
        "selectionId",
        "marketId",
        "fixtureId",
        "odds",
        "presentationOdds",
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): Selection5 {
        var typename: String? = null
        var status: Status? = null
        var selectionId: String? = null
        var marketId: String? = null
        var fixtureId: String? = null
        // odds is kept untyped as Any?, while presentationOdds holds a nested PresentationOdds6.
        var odds: Any? = null
        var presentationOdds: PresentationOdds6? = null
        // The loop stops at any index other than 0 to 6, and a repeated name overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(SELECTION_KEYS)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                1 -> status = b_2.b(StatusAdapter).d(reader, customScalarAdapters)
                2 -> selectionId = b_2.a.d(reader, customScalarAdapters) as String?
                3 -> marketId = b_2.a.d(reader, customScalarAdapters) as String?
                4 -> fixtureId = b_2.a.d(reader, customScalarAdapters) as String?
                5 -> odds = b_2.i.d(reader, customScalarAdapters)
                6 -> presentationOdds = b_2.b(b_2.c(PresentationOdds6Adapter, false)).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // s0 reports a missing required field and does not return normally
        if (typename == null) {
            f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        // The three id checks run in key order, so input lacking both marketId and fixtureId stops
        // at marketId.
        if (selectionId == null) {
            f_2.s0(reader, "selectionId")
            throw NullPointerException()
        }
        if (marketId == null) {
            f_2.s0(reader, "marketId")
            throw NullPointerException()
        }
        if (fixtureId == null) {
            f_2.s0(reader, "fixtureId")
            throw NullPointerException()
        }
        // Named arguments bind each value to its parameter whatever order Selection5 declares them
        // in.
        return Selection5(
            typename = typename,
            status = status,
            selectionId = selectionId,
            marketId = marketId,
            fixtureId = fixtureId,
            odds = odds,
            presentationOdds = presentationOdds,
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Selection5) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("status")
        b_2.b(StatusAdapter).i(writer, customScalarAdapters, value.status)
        writer.p0("selectionId")
        b_2.a.i(writer, customScalarAdapters, value.selectionId)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("fixtureId")
        b_2.a.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("odds")
        b_2.i.i(writer, customScalarAdapters, value.odds)
        writer.p0("presentationOdds")
        b_2.b(b_2.c(PresentationOdds6Adapter, false)).i(writer, customScalarAdapters, value.presentationOdds)
    }
}
