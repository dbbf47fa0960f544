/*
 * Decodes an update object whose concrete type is known only from __typename. d reads the typename
 * first and requires it. It then tests it against each inline fragment's type condition. For each
 * match, d rewinds and reads that fragment with its own adapter, so zero, one or both fragments
 * may be filled. i writes __typename and then each fragment that is non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.OnCashoutStatusUpdate
import app.betting.graphql.OnCouponMarketUpdate
import app.betting.graphql.OnCouponUpdate
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object MarketUpdateAdapter: a_2<OnCouponMarketUpdate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): OnCouponMarketUpdate {
        var __typename: String?  = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the other adapters, a missing __typename is not sent to f_2.s0. Kotlin's check
        // throws an IllegalStateException with this message, because the fragment matching below
        // needs the typename.
        check(__typename  != null) {
            "__typename was not found"
        }
        // Each inline fragment is read only when its type condition matches the typename
        var _onCouponUpdate: OnCouponUpdate? = null
        // For example, a typename of "PbaUpdate" passes this test, so PbaCouponAdapter reads
        // onPbaUpdate. A typename of "CashoutStatusUpdate" skips it and matches the block below.
        // Any other typename leaves both fragments null.
        if (
            possibleTypes("PbaUpdate").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // The typename loop has already moved the reader, so each fragment read starts from a
            // rewind.
            reader.rewind()
            _onCouponUpdate = PbaCouponAdapter.read(reader, customScalarAdapters)
        }

        var _onCashoutStatusUpdate: OnCashoutStatusUpdate? = null
        // This is an independent if, not an else branch, so its result does not depend on the
        // PbaUpdate check.
        if (
            possibleTypes("CashoutStatusUpdate").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            reader.rewind()
            _onCashoutStatusUpdate = CashoutDataAdapter.readCashout(reader, customScalarAdapters)
        }

        return OnCouponMarketUpdate(
            __typename = __typename,
            onPbaUpdate = _onCouponUpdate,
            onCashoutStatusUpdate = _onCashoutStatusUpdate
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: OnCouponMarketUpdate
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        val onCouponUpdate = value.onCouponUpdate
        // A null fragment is skipped, so if neither is set, only the __typename pair is written.
        if (onCouponUpdate != null) {
            PbaCouponAdapter.write(writer, customScalarAdapters, onCouponUpdate)
        }
        val onCashoutStatusUpdate = value.onCashoutStatusUpdate
        if (onCashoutStatusUpdate != null) {
            CashoutDataAdapter.writeCashout(writer, customScalarAdapters, onCashoutStatusUpdate)
        }
    }
}
