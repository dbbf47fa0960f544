/*
 * Converts a SoldeDorFragment to and from JSON through the companion of an abstract class, so the
 * companion object itself serves as the adapter. @JvmStatic lets Java call fromJson and toJson
 * without an instance. Reading fills one local for each matched RESPONSE_NAMES index and stops on
 * any other index. Only __typename, bets and status are required; id, label, setId and tags may be
 * null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorStatus
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.SoldeDorTagAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.SoldeDorTag
import app.matchday.graphql.Bet as SelectionError

abstract class MarketSummaryAdapter {
    companion object : a_2<SoldeDorFragment> {

        @JvmField
        val RESPONSE_NAMES = listOf("__typename", "bets", "id", "label", "setId", "status", "tags")

        @JvmStatic
        override fun fromJson(reader: d_2, customScalarAdapters: A_2): SoldeDorFragment {
            var typename: String? = null
            var bets: List<SelectionError?>? = null
            var id: String? = null
            var label: String? = null
            var setId: String? = null
            var status: SoldeDorStatus? = null
            var tags: List<SoldeDorTag?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters)
                    // Each bet element may be null, matching List<SelectionError?>, while the list
                    // itself is required below.
                    1 -> bets = b_2.a(b_2.b(b_2.c(SelectionErrorAdapter, false))).a(reader, customScalarAdapters)
                    2 -> id = b_2.e.d(reader, customScalarAdapters)
                    3 -> label = b_2.e.d(reader, customScalarAdapters)
                    4 -> setId = b_2.e.d(reader, customScalarAdapters)
                    5 -> {
                        val rawValue = app.flow.I_2.r(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Any status string with no matching SoldeDorStatus rawValue becomes
                        // UNKNOWN__ rather than failing the parse.
                        status = SoldeDorStatus.entries.firstOrNull { it.rawValue == rawValue } ?: SoldeDorStatus.UNKNOWN__
                    }
                    // tags is the one list field with no null check after the loop, so
                    // SoldeDorFragment may receive null tags; toJson writes it with the same
                    // adapter chain.
                    6 -> tags = b_2.b(b_2.a(b_2.b(SoldeDorTagAdapter))).d(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails on a missing required field
            if (typename == null) {
                com.bumptech.glide.f_2.s0(reader, "__typename")
                throw NullPointerException()
            }
            if (bets == null) {
                com.bumptech.glide.f_2.s0(reader, "bets")
                throw NullPointerException()
            }
            if (status == null) {
                com.bumptech.glide.f_2.s0(reader, "status")
                throw NullPointerException()
            }
            return SoldeDorFragment(typename, bets, id, label, setId, status, tags)
        }

        @JvmStatic
        override fun toJson(writer: e_2, customScalarAdapters: A_2, value: SoldeDorFragment) {
            writer.p0("__typename"); b_2.a.i(writer, customScalarAdapters, value.typename)
            writer.p0("bets"); b_2.a(b_2.b(b_2.c(SelectionErrorAdapter, false))).c(writer, customScalarAdapters, value.bets)
            writer.p0("id"); b_2.e.i(writer, customScalarAdapters, value.id)
            writer.p0("label"); b_2.e.i(writer, customScalarAdapters, value.label)
            writer.p0("setId"); b_2.e.i(writer, customScalarAdapters, value.setId)
            // status is written as its rawValue, so a status read as UNKNOWN__ goes out with
            // UNKNOWN__'s rawValue.
            writer.p0("status"); writer.value(value.status.rawValue)
            writer.p0("tags"); b_2.b(b_2.a(b_2.b(SoldeDorTagAdapter))).i(writer, customScalarAdapters, value.tags)
        }
    }
}
