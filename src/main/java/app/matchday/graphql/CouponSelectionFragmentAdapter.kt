/*
 * Turns one CouponSelection JSON object into a CouponSelection and back. read walks the keys
 * through reader.selectName, keeping the last value seen for each key, and builds the object once
 * the loop breaks. write emits the seven keys in the fixed order of RESPONSE_NAMES. The two
 * methods share only this name list, so a key added to one side must also be added to the other.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionStatus
import j4.A_2
import j4.b_2
import m4.d_2
import m4.e_2

/** The CouponSelection fragment's adapter, in the form of CouponMarketAdapter (fields as CouponSelection holds them). */
object CouponSelectionFragmentAdapter {
    /**
     * The when branches in read are numbered by position in this list, so reordering or inserting
     * a name means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "fixtureId", "marketId", "selectionId", "label", "status", "isLive")

    fun read(reader: d_2, customScalarAdapters: A_2): CouponSelection {
        var typename: String? = null
        var fixtureId: String? = null
        var marketId: String? = null
        var selectionId: String? = null
        var label: String? = null
        var status: SelectionStatus? = null
        var isLive: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                2 -> marketId = b_2.a.d(reader, customScalarAdapters)
                3 -> selectionId = b_2.a.d(reader, customScalarAdapters)
                4 -> label = b_2.a.d(reader, customScalarAdapters)
                5 -> status = SelectionStatus.safeValueOf(b_2.a.d(reader, customScalarAdapters))
                // isLive goes through b_2.h rather than b_2.a and has no fallback when the object
                // is built, so it is the one field that may stay null.
                6 -> isLive = b_2.h.d(reader, customScalarAdapters)
                else -> break
            }
        }
        return CouponSelection(
            typename ?: f_2.s0(reader, "__typename"),
            fixtureId ?: f_2.s0(reader, "fixtureId"),
            marketId ?: f_2.s0(reader, "marketId"),
            selectionId ?: f_2.s0(reader, "selectionId"),
            label ?: f_2.s0(reader, "label"),
            status ?: f_2.s0(reader, "status"),
            isLive,
        )
    }

    fun write(writer: e_2, customScalarAdapters: A_2, value: CouponSelection) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("fixtureId")
        b_2.a.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("marketId")
        b_2.a.i(writer, customScalarAdapters, value.marketId)
        writer.p0("selectionId")
        b_2.a.i(writer, customScalarAdapters, value.selectionId)
        writer.p0("label")
        b_2.a.i(writer, customScalarAdapters, value.label)
        writer.p0("status")
        // Status is written as its rawValue text rather than as the enum constant.
        b_2.a.i(writer, customScalarAdapters, value.status.rawValue)
        writer.p0("isLive")
        b_2.h.i(writer, customScalarAdapters, value.isLive)
    }
}
