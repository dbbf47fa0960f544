/*
 * Turns a bet object from a GraphQL response into a CouponBetFragment, and writes one back,
 * through the companion's read and write. read matches each incoming key against RESPONSE_NAMES
 * and hands its value to a per-field adapter, then builds the fragment from what it collected.
 * write emits every field as a key followed by its value. Nested cashout and presentation-odds
 * objects go to other adapters in this package, so nothing here keeps state between calls.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BetStatus
import com.pritebex.ballysports.datastore.cyvatra.type.BetType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.BetStatusAdapter
import cyvatra.adapter.BetTypeAdapter

abstract class BetAdapter {
    companion object : a_2<CouponBetFragment> {
        /**
         * Each name's position is the index that the when branches in read test for: betRef is 1
         * and cashout is 13. Inserting or reordering a name without renumbering those branches
         * sends values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf(
            "__typename",
            "betRef",
            "betStatus",
            "betType",
            "selectionGroupIndices",
            "actualOdds",
            "actualPresentationOdds",
            "requestedOdds",
            "requestedPresentationOdds",
            "actualStake",
            "requestedStake",
            "potentialPayout",
            "payout",
            "cashout"
        )

        @JvmStatic
        override fun read(
            reader: d_2,
            customScalarAdapters: A_2
        ): CouponBetFragment {
            // Every field starts as null and stays null if its key never appears in the input.
            var __typename: String? = null
            var betRef: String? = null
            var betStatus: BetStatus? = null
            var betType: BetType? = null
            var selectionGroupIndices: List<Int>? = null
            var actualOdds: Any? = null
            var actualPresentationOdds: ActualPresentationOdds? = null
            var requestedOdds: Any? = null
            var requestedPresentationOdds: RequestedPresentationOdds2? = null
            var actualStake: Any? = null
            var requestedStake: Any? = null
            var potentialPayout: Any? = null
            var payout: Any? = null
            var cashout: Cashout? = null

            // Keys may come in any order, and the loop leaves through else on the first selectName
            // result outside 0 to 13. A key seen twice overwrites the earlier value, because each
            // branch only assigns.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                    1 -> betRef = b_2.e.d(reader, customScalarAdapters)
                    2 -> betStatus = b_2.b(BetStatusAdapter).d(reader, customScalarAdapters)
                    3 -> betType = b_2.b(BetTypeAdapter).d(reader, customScalarAdapters)
                    4 -> selectionGroupIndices = b_2.a(b_2.b).a(reader, customScalarAdapters)
                    5 -> actualOdds = b_2.i.d(reader, customScalarAdapters)
                    // actualPresentationOdds is parsed by SearchResultAdapter,
                    // requestedPresentationOdds by TypenameAdapter and cashout by
                    // SelectionOddsAdapter, which reads the object's __typename and then its
                    // cashout fragment.
                    6 -> actualPresentationOdds = b_2.b(b_2.c(SearchResultAdapter, true)).d(reader, customScalarAdapters)
                    7 -> requestedOdds = b_2.i.d(reader, customScalarAdapters)
                    8 -> requestedPresentationOdds = b_2.b(b_2.c(TypenameAdapter, true)).d(reader, customScalarAdapters)
                    9 -> actualStake = b_2.i.d(reader, customScalarAdapters)
                    10 -> requestedStake = b_2.i.d(reader, customScalarAdapters)
                    11 -> potentialPayout = b_2.i.d(reader, customScalarAdapters)
                    12 -> payout = b_2.i.d(reader, customScalarAdapters)
                    13 -> cashout = b_2.b(b_2.c(SelectionOddsAdapter, true)).d(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only a missing __typename or selectionGroupIndices is passed with its field name to
            // f_2.s0; every other field goes into the fragment as collected, null included.
            return CouponBetFragment(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                betRef = betRef,
                betStatus = betStatus,
                betType = betType,
                selectionGroupIndices = selectionGroupIndices ?: f_2.s0(reader, "selectionGroupIndices"),
                actualOdds = actualOdds,
                actualPresentationOdds = actualPresentationOdds,
                requestedOdds = requestedOdds,
                requestedPresentationOdds = requestedPresentationOdds,
                actualStake = actualStake,
                requestedStake = requestedStake,
                potentialPayout = potentialPayout,
                payout = payout,
                cashout = cashout
            )
        }

        /**
         * Writes all fourteen keys in RESPONSE_NAMES order, each through writer.p0 just before its
         * value, whether or not that value is null. Each value uses the same adapter that read
         * uses for that field.
         */
        @JvmStatic
        override fun write(
            writer: e_2,
            customScalarAdapters: A_2,
            value: CouponBetFragment
        ) {
            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.__typename)
            writer.p0("betRef")
            b_2.e.i(writer, customScalarAdapters, value.betRef)
            writer.p0("betStatus")
            b_2.b(BetStatusAdapter).i(writer, customScalarAdapters, value.betStatus)
            writer.p0("betType")
            b_2.b(BetTypeAdapter).i(writer, customScalarAdapters, value.betType)
            writer.p0("selectionGroupIndices")
            b_2.a(b_2.b).c(writer, customScalarAdapters, value.selectionGroupIndices)
            writer.p0("actualOdds")
            b_2.i.i(writer, customScalarAdapters, value.actualOdds)
            writer.p0("actualPresentationOdds")
            b_2.b(b_2.c(SearchResultAdapter, true)).i(writer, customScalarAdapters, value.actualPresentationOdds)
            writer.p0("requestedOdds")
            b_2.i.i(writer, customScalarAdapters, value.requestedOdds)
            writer.p0("requestedPresentationOdds")
            b_2.b(b_2.c(TypenameAdapter, true)).i(writer, customScalarAdapters, value.requestedPresentationOdds)
            writer.p0("actualStake")
            b_2.i.i(writer, customScalarAdapters, value.actualStake)
            writer.p0("requestedStake")
            b_2.i.i(writer, customScalarAdapters, value.requestedStake)
            writer.p0("potentialPayout")
            b_2.i.i(writer, customScalarAdapters, value.potentialPayout)
            writer.p0("payout")
            b_2.i.i(writer, customScalarAdapters, value.payout)
            writer.p0("cashout")
            b_2.b(b_2.c(SelectionOddsAdapter, true)).i(writer, customScalarAdapters, value.cashout)
        }
    }
}
