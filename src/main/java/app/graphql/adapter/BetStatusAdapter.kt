/*
 * Converts a bet's JSON object to and from Bet3, covering its typename, reference, requested and
 * actual stake, and status. fromJson reads keys in any order into nullable locals and stops at the
 * first key that selectName does not map to an index. It then builds Bet3, using f_2.s0 for any
 * value that was never read. toJson writes the five keys in a fixed order, with the status written
 * as its enum's raw string.
 */
package app.graphql.adapter

import app.betting.graphql.Bet3
import com.pritebex.ballysports.datastore.cyvatra.type.BettingSubscriptionBetStatus
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter
import app.flow.ReaderUtils

object BetStatusAdapter : Adapter<Bet3> {
    /**
     * Each position in this list is the index that selectName returns and that the when branches
     * match, so reordering it without renumbering the branches would put values into the wrong
     * fields.
     */
    val FIELD_NAMES = listOf("__typename", "betRef", "requestedStake", "stake", "status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Bet3 {
        var __typename: String? = null
        var betRef: String? = null
        var requestedStake: Any? = null
        var stake: Any? = null
        var status: BettingSubscriptionBetStatus? = null
        while (true) {
            // A key seen twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> betRef = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> requestedStake = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> stake = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // Matching against rawValue uses exact string equality, so a value that
                    // differs from an entry only in letter case still maps to UNKNOWN__.
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised raw values fall back to UNKNOWN__
                    status = BettingSubscriptionBetStatus.entries.find { it.rawValue == rawValue }
                        ?: BettingSubscriptionBetStatus.UNKNOWN__
                }
                else -> break
            }
        }
        return Bet3(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            betRef = betRef ?: f_2.s0(reader, "betRef"),
            requestedStake = requestedStake ?: f_2.s0(reader, "requestedStake"),
            stake = stake ?: f_2.s0(reader, "stake"),
            status = status ?: f_2.s0(reader, "status")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: Bet3) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("betRef")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.betRef)
        writer.name("requestedStake")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.requestedStake)
        writer.name("stake")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.stake)
        writer.name("status")
        // The original string of an unrecognised status is not kept, so a Bet3 decoded as
        // UNKNOWN__ is written back with UNKNOWN__'s own rawValue.
        writer.value(value.status.rawValue)
    }
}
