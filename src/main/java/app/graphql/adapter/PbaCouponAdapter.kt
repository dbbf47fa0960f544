/*
 * Maps an OnPbaUpdate coupon to and from JSON. The coupon holds a list of bets parsed by
 * BetStatusAdapter, two strings, a PbaStatus enum and two stake values kept untyped. read and
 * write are aliases for fromJson and toJson. Every field falls back to f_2.s0 when its key never
 * appears.
 */
package app.graphql.adapter

import app.betting.graphql.Bet3 as BetStatus
import app.betting.graphql.OnPbaUpdate
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.PbaStatus
import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import json.JsonReader2
import json.JsonWriter2

object PbaCouponAdapter {
    /**
     * The index order here must match the when branches in fromJson; for example, "pbaStatus" at
     * index 3 selects the enum-mapping branch.
     */
    val RESPONSE_NAMES =listOf("bets", "couponRef", "currency","pbaStatus", "totalApprovedStake", "totalRequestedStake")

    fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = fromJson(reader, customScalarAdapters)
    fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: OnPbaUpdate) = toJson(writer, customScalarAdapters, value)

    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnPbaUpdate {
        var bets: List<BetStatus>? = null
        var couponRef: String? = null
        var currency: String? = null

        var pbaStatus: PbaStatus? = null
        var totalApprovedStake: Any? = null
        var totalRequestedStake: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bets = Adapters.list(Adapters.obj(BetStatusAdapter)).fromJson(reader, customScalarAdapters)
                1 -> couponRef = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The enum is matched by comparing rawValue across PbaStatus.entries in
                // declaration order, and the first match wins.
                3 -> {
                    val rawValue = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values this client does not know map to UNKNOWN__
                    pbaStatus = PbaStatus.entries.firstOrNull { it.rawValue == rawValue } ?: PbaStatus.UNKNOWN__
                }
                // Both stakes go through anyAdapter, so they keep whatever value anyAdapter
                // produces, with no numeric type enforced here.
                4 -> totalApprovedStake = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalRequestedStake = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Once its key is read, pbaStatus is never null, because unknown values become UNKNOWN__.
        // Only an absent key reaches f_2.s0.
        return OnPbaUpdate(
            bets = bets ?: f_2.s0(reader, "bets"),
            couponRef = couponRef ?: f_2.s0(reader, "couponRef"),
            currency = currency ?: f_2.s0(reader, "currency"),
            pbaStatus = pbaStatus ?: f_2.s0(reader, "pbaStatus"),
            totalApprovedStake = totalApprovedStake ?: f_2.s0(reader, "totalApprovedStake"),
            totalRequestedStake = totalRequestedStake ?: f_2.s0(reader, "totalRequestedStake")
        )
    }

    fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: OnPbaUpdate) {
        writer.name("bets")
        Adapters.list(Adapters.obj(BetStatusAdapter)).toJson(writer, customScalarAdapters, value.bets)
        writer.name("couponRef")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.couponRef)
        writer.name("currency")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("pbaStatus")
        // The enum is written by its rawValue. An UNKNOWN__ that came from an unrecognised status
        // is therefore written back as UNKNOWN__'s own rawValue, not the string that was received.
        value.pbaStatus.let {
            writer.value(it.rawValue)
        }

        writer.name("totalApprovedStake")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.totalApprovedStake)
        writer.name("totalRequestedStake")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.totalRequestedStake)
    }
}
