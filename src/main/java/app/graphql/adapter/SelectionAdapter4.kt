/*
 * Converts a SelectionGroupResponse to and from a response object. d reads four named fields, then
 * rewinds so CouponSelectionGroupFragmentAdapter.fromJson can read the fragment from the same
 * object. The result requires __typename and selectionIndices. i writes the four named fields in
 * RESPONSE_NAMES order, then calls toJson for the fragment.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupResponse
import app.matchday.graphql.CouponSelectionGroupFragmentAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.SelectionGroupTypeAdapter

object SelectionAdapter4: a_2<SelectionGroupResponse> {
    /**
     * Indices from selectName follow this list: 0 is __typename, 1 is requestedOdds, 2 is
     * selectionGroupType, 3 is selectionIndices.
     */
    val RESPONSE_NAMES = listOf("__typename", "requestedOdds", "selectionGroupType", "selectionIndices")

    override fun d(reader: d_2, customScalarAdapters: A_2): SelectionGroupResponse {
        var __typename: String?  = null
        // requestedOdds is typed Any?, so its value is kept as whatever b_2.i returns, without
        // conversion.
        var requestedOdds: Any ?  = null
        var selectionGroupType: SelectionGroupType ?  = null
        var selectionIndices: List<Int>?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                1 -> requestedOdds = b_2.i.d(reader, customScalarAdapters)
                // The value is decoded by the imported SelectionGroupTypeAdapter inside b_2.b, and
                // the field stays nullable.
                2 -> selectionGroupType = b_2.b(SelectionGroupTypeAdapter).d(reader, customScalarAdapters)
                // selectionIndices is a List<Int> whose entries cannot be null.
                3 -> selectionIndices = b_2.a(b_2.b).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val selectionGroupFragment = CouponSelectionGroupFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A response without "selectionIndices" sends that name to f_2.s0. A missing requestedOdds
        // or selectionGroupType just stays null.
        return SelectionGroupResponse(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            requestedOdds = requestedOdds,
            selectionGroupType = selectionGroupType,
            selectionIndices = selectionIndices ?: f_2.s0(reader, "selectionIndices"),
            couponSelectionGroupFragment = selectionGroupFragment
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: SelectionGroupResponse
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("requestedOdds")
        b_2.i.i(writer, customScalarAdapters, value.requestedOdds)
        writer.p0("selectionGroupType")
        b_2.b(SelectionGroupTypeAdapter).i(writer, customScalarAdapters, value.selectionGroupType)
        writer.p0("selectionIndices")
        b_2.a(b_2.b).c(writer, customScalarAdapters, value.selectionIndices)
        // The fragment is written last, with no name before it, so its fields share the object
        // with the four named fields.
        CouponSelectionGroupFragmentAdapter.toJson(writer, customScalarAdapters, value.couponSelectionGroupFragment)
    }
}
