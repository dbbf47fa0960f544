/*
 * Converts Selection3 between JSON and Kotlin in two passes. A name loop captures __typename,
 * fixtureId, marketId and selectionId, then the reader is rewound and SelectionAdapter.read parses
 * the coupon-selection fragment from the same object. Missing named fields are passed to f_2.s0
 * only after that fragment read. On output the four fields are written in list order and
 * SelectionAdapter.write appends the fragment.
 */
package app.graphql.adapter

import app.betting.graphql.Selection3
import app.matchday.graphql.SelectionAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object SelectionLinkAdapter : a_2<Selection3> {

    /**
     * Reordering this list changes which index selectName returns for each name, so the numbered
     * branches in d would have to change with it.
     */
    val fieldNames = listOf("__typename", "fixtureId", "marketId", "selectionId")
    override fun d(reader: d_2, customScalarAdapters: A_2): Selection3 {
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
        reader.rewind()
        val couponSelectionFragment =
            SelectionAdapter.read(reader, customScalarAdapters)
        return Selection3(
                __typename = __typename ?: f_2.s0(reader, "__typename"),
                fixtureId = fixtureId ?: f_2.s0(reader, "fixtureId"),
                marketId = marketId ?: f_2.s0(reader, "marketId"),
                selectionId = selectionId ?: f_2.s0(reader, "selectionId"),
                couponSelectionFragment = couponSelectionFragment
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Selection3) {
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
