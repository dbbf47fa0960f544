/*
 * Converts one selection-group error between JSON and SelectionGroupErrorFragmentHolder. d reads
 * __typename, rewinds, and lets BettingErrorAdapter read the same object from its start into the
 * fragment; i writes __typename and then the fragment's fields into that same object.
 */
package app.graphql.adapter

import app.betting.graphql.SelectionGroupErrorFragmentHolder
import app.matchday.graphql.BettingErrorAdapter
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads one selection-group error of SelectionGroupErrorsAdapter: __typename, then the
 * CouponBettingErrorFragment read from the start of the same object.
 */
object OtherTypenameFragmentAdapter : a_2<SelectionGroupErrorFragmentHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): SelectionGroupErrorFragmentHolder {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind must come before the fragment read; without it, BettingErrorAdapter would see
        // only the keys left after the loop.
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        return SelectionGroupErrorFragmentHolder(__typename ?: f_2.s0(reader, "__typename"), couponBettingErrorFragment)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: SelectionGroupErrorFragmentHolder) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }
}
