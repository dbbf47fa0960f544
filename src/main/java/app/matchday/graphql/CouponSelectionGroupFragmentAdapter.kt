package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.SelectionGroupStatusAdapter
import cyvatra.adapter.SelectionGroupTypeAdapter

/**
 * The class declares no members of its own; reading and writing are done by d and i in
 * the companion.
 */
abstract class CouponSelectionGroupFragmentAdapter {
    companion object : a_2<CouponSelectionGroupFragment> {
        /**
         * Positions in this list are the branch numbers in d, so adding or reordering a
         * name means renumbering those branches.
         */
        val RESPONSE_NAMES = listOf(
            "__typename",
            "selectionGroupType",
            "selectionIndices",
            "selectionGroupStatus",
            "requestedOdds",
            "requestedPresentationOdds"
        )

        override fun d(
            reader: d_2,
            customScalarAdapters: A_2
        ): CouponSelectionGroupFragment {
            var typename: String? = null
            var selectionGroupType: SelectionGroupType? = null
            var selectionIndices: List<Int>? = null
            var selectionGroupStatus: SelectionGroupStatus? = null
            var requestedOdds: Any? = null
            var requestedPresentationOdds: app.matchday.graphql.RequestedPresentationOdds? = null
            // Fields may arrive in any order; the loop stops on the first value outside 0..5.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters)
                    1 -> selectionGroupType =
                        b_2.b(SelectionGroupTypeAdapter).d(reader, customScalarAdapters)
                    2 -> selectionIndices = b_2.a(b_2.b)
                        .a(reader, customScalarAdapters)
                    3 -> selectionGroupStatus =
                        b_2.b(SelectionGroupStatusAdapter).d(reader, customScalarAdapters)
                    4 -> requestedOdds =
                        b_2.i.d(reader, customScalarAdapters)
                    // i wraps SoldeDorFixtureDataAdapter the same way, so changing one side
                    // alone breaks the round trip.
                    5 -> requestedPresentationOdds =
                        b_2.b(b_2.c(SoldeDorFixtureDataAdapter, true))
                            .d(reader, customScalarAdapters)

                    else -> break@loop
                }
            }

            if (typename == null) {
                f_2.s0(reader, "__typename")
            }

            // Only __typename and selectionIndices are checked; the four other fields may be null
            // in the result.
            if (selectionIndices == null) {
                f_2.s0(reader, "selectionIndices")
            }

            return CouponSelectionGroupFragment(
                typename,
                selectionGroupType,
                selectionIndices,
                selectionGroupStatus,
                requestedOdds,
                requestedPresentationOdds
            )
        }

        /**
         * Writes all six fields in RESPONSE_NAMES order, nulls included, using the same adapters
         * as d so the output can be read back.
         */
        override fun i(
            writer: e_2,
            customScalarAdapters: A_2,
            value: CouponSelectionGroupFragment
        ) {
            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.__typename)
            writer.p0("selectionGroupType")
            b_2.b(SelectionGroupTypeAdapter).i(writer, customScalarAdapters, value.selectionGroupType)
            writer.p0("selectionIndices")
            b_2.a(b_2.b).c(writer, customScalarAdapters, value.selectionIndices)
            writer.p0("selectionGroupStatus")
            b_2.b(SelectionGroupStatusAdapter).i(writer, customScalarAdapters, value.selectionGroupStatus)
            writer.p0("requestedOdds")
            b_2.i.i(writer, customScalarAdapters, value.requestedOdds)
            writer.p0("requestedPresentationOdds")
            b_2.b(b_2.c(SoldeDorFixtureDataAdapter, true))
                .i(writer, customScalarAdapters, value.requestedPresentationOdds)
        }
    }
}
