/*
 * Converts a bet object between JSON and CouponBet. fromJson first collects __typename and the
 * optional betRef, then rewinds the reader so BetAdapter.read can parse the same object into the
 * fragment part. toJson writes the two fields and then lets BetAdapter.write add the fragment's
 * fields to the same JSON object. The two adapters therefore share one object, and both passes
 * depend on it.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import app.matchday.graphql.BetAdapter
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.CouponBet

object BetRefAdapter5 : ResponseAdapter<CouponBet> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "betRef"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponBet {
        var __typename: String? = null

        var betRef: String? = null

        // The loop runs until selectName returns an index outside RESPONSE_NAMES. Index 0 is
        // __typename and 1 is betRef, so reordering the list changes which branch each key takes.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> betRef = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val couponBetFragment = BetAdapter.read(reader, customScalarAdapters)

        // If __typename never appeared in the first pass, its value comes from f_2.s0 with the key
        // name. A missing betRef stays null.
        return CouponBet(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            betRef = betRef,
            couponBetFragment = couponBetFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponBet) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("betRef")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.betRef)
        BetAdapter.RESPONSE_NAMES
        BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
    }
}
