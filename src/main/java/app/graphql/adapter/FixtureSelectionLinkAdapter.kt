/*
 * Builds SelectionFragmentData from JSON and writes it back, pairing fixtureId, marketId and
 * selectionId with a coupon-selection fragment taken from the same object. Method d reads in two
 * passes: a loop picks out __typename and the three ids, then after a rewind SelectionAdapter.read
 * parses the fragment. All four named fields are required, since any still null after both passes
 * is handed to f_2.s0 along with its name.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionFragmentData
import app.matchday.graphql.SelectionAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureSelectionLinkAdapter : a_2<SelectionFragmentData> {

    val fieldNames = listOf("__typename", "fixtureId", "marketId", "selectionId")
    override fun d(reader: d_2, customScalarAdapters: A_2): SelectionFragmentData {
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
        // Without this rewind the fragment read would begin where the loop stopped, not at the
        // object's first field.
        reader.rewind()
        val couponSelectionFragment =
            SelectionAdapter.read(reader, customScalarAdapters)
        return SelectionFragmentData(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
                marketId = marketId ?: f_2.s0(reader, "marketId"),
                selectionId = selectionId ?: f_2.s0(reader, "selectionId"),
                couponSelectionFragment = couponSelectionFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: SelectionFragmentData) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        writer.p0("fixtureId")
        b_2.a.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("selectionId")
        b_2.a.i(writer, customScalarAdapters, value.selectionId)
        // The fragment output follows selectionId with nothing written in between, so its fields
        // land beside the ids.
        SelectionAdapter.write(writer, customScalarAdapters, value.couponSelectionFragment)
    }
}
