/*
 * Converts a bet selection between JSON and Selection2, combining the fixture, market and
 * selection ids with a coupon-selection fragment parsed from the same object. Method d first picks
 * out the four named fields, then rewinds the reader and passes it to SelectionAdapter.read for
 * the fragment. Only after that are missing fields sent to f_2.s0. Method i writes the four
 * fields, then SelectionAdapter.write adds the fragment's fields after them.
 */
package app.graphql.adapter

import app.betting.graphql.Selection2
import app.matchday.graphql.SelectionAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object BetSelectionAdapter : a_2<Selection2> {

    val fieldNames = listOf("__typename", "fixtureId", "marketId", "selectionId")
    override fun d(reader: d_2, customScalarAdapters: A_2): Selection2 {
        var __typename: String? = null
        var fixtureId: String? = null
        var marketId: String? = null
        var selectionId: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                2 -> marketId = b_2.a.d(reader, customScalarAdapters)
                3 -> selectionId = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop above has moved past the fields it matched. Rewinding lets
        // SelectionAdapter.read start from the beginning of the same object rather than from where
        // the loop stopped.
        reader.rewind()
        val couponSelectionFragment =
            SelectionAdapter.read(reader, customScalarAdapters)
        return Selection2(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
                marketId = marketId ?: f_2.s0(reader, "marketId"),
                selectionId = selectionId ?: f_2.s0(reader, "selectionId"),
                couponSelectionFragment = couponSelectionFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Selection2) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("fixtureId")
        b_2.a.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("selectionId")
        b_2.a.i(writer, customScalarAdapters, value.selectionId)
        SelectionAdapter.write(writer, customScalarAdapters, value.couponSelectionFragment)
    }
}
