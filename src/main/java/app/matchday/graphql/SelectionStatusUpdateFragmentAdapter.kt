/*
 * Converts SelectionStatusUpdateFragment to and from JSON in the companion of an abstract class,
 * which serves as the adapter instance. fromJson fills four locals by RESPONSE_NAMES index and
 * maps the status string onto Status. It refuses to build the fragment unless all four fields were
 * seen. toJson writes them back in the same order.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.Status
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

abstract class SelectionStatusUpdateFragmentAdapter {
    companion object : a_2<SelectionStatusUpdateFragment> {

        /**
         * Indices in this list drive the when branches in fromJson, so reordering it changes which
         * local each name fills.
         */
        @JvmField
        val RESPONSE_NAMES = listOf("__typename", "marketId", "selectionId", "status")

        @JvmStatic
        override fun fromJson(reader: d_2, customScalarAdapters: A_2): SelectionStatusUpdateFragment {
            var typename: String? = null
            var marketId: String? = null
            var selectionId: String? = null
            var status: Status? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters)
                    1 -> marketId = b_2.a.d(reader, customScalarAdapters)
                    2 -> selectionId = b_2.a.d(reader, customScalarAdapters)
                    3 -> {
                        val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // A raw string that no Status entry carries maps to UNKNOWN__, so the
                        // fragment is still built.
                        status = Status.entries.firstOrNull { it.rawValue == rawValue } ?: Status.UNKNOWN__
                    }
                    else -> break@loop
                }
            }
            // Fails on a missing required field
            if (typename == null) {
                com.bumptech.glide.f_2.s0(reader, "__typename")
                throw NullPointerException()
            }
            if (marketId == null) {
                com.bumptech.glide.f_2.s0(reader, "marketId")
                throw NullPointerException()
            }
            if (selectionId == null) {
                com.bumptech.glide.f_2.s0(reader, "selectionId")
                throw NullPointerException()
            }
            if (status == null) {
                com.bumptech.glide.f_2.s0(reader, "status")
                throw NullPointerException()
            }
            // Reaching this line means all four fields were seen; a duplicated name keeps only the
            // last value read.
            return SelectionStatusUpdateFragment(typename, marketId, selectionId, status)
        }

        @JvmStatic
        override fun toJson(writer: e_2, customScalarAdapters: A_2, value: SelectionStatusUpdateFragment) {
            val B = b_2.a
            writer.p0("__typename"); B.i(writer, customScalarAdapters, value.__typename)
            writer.p0("marketId"); B.i(writer, customScalarAdapters, value.marketId)
            writer.p0("selectionId"); B.i(writer, customScalarAdapters, value.selectionId)
            // A status read as UNKNOWN__ is written with that entry's rawValue, not the original
            // string.
            writer.p0("status"); writer.value(value.status.rawValue)
        }
    }
}
