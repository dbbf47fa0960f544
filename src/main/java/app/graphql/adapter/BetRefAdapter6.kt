/*
 * Maps a bet object between JSON and Bet4. The object holds a __typename and a nullable betRef,
 * plus a fragment read by BetAdapter. fromJson reads the two named keys, rewinds, then hands the
 * same object to BetAdapter.read. toJson writes both keys and then lets BetAdapter.write add the
 * fragment's fields to the same JSON object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.Bet4
import app.matchday.graphql.BetAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object BetRefAdapter6 : ResponseAdapter<Bet4> {
    val RESPONSE_NAMES = listOf("__typename", "betRef")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Bet4 {
        var __typename: String? = null
        var betRef: String? = null

        loop@ while (true) {
            // selectName gives an index into RESPONSE_NAMES, so the list order must match these
            // branches; any other result ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> betRef = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Restore reader position for fragment parsing
        reader.rewind()
        val couponBetFragment = BetAdapter.read(reader, customScalarAdapters)

        // A missing betRef stays null, while a missing __typename is taken from f_2.s0(reader,
        // "__typename").
        return Bet4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            betRef = betRef,
            couponBetFragment = couponBetFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Bet4) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("betRef")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.betRef)

        BetAdapter.RESPONSE_NAMES
        BetAdapter.write(writer, customScalarAdapters, value.couponBetFragment)
    }
}
