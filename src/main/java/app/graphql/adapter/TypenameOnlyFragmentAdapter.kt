/*
 * Builds a CouponBettingErrorGroup from a JSON object in two passes. The first pass picks up only
 * __typename; the reader is then rewound, and BettingErrorAdapter.readFromJson parses the same
 * object into the fragment. toJson mirrors this: it writes __typename, then lets
 * BettingErrorAdapter.writeToJson add its fields to the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import app.matchday.graphql.BettingErrorAdapter
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.CouponBettingErrorGroup

object TypenameOnlyFragmentAdapter : ResponseAdapter<CouponBettingErrorGroup> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CouponBettingErrorGroup {
        var __typename: String? = null

        while (true) {
            // With a single name in the list, any index other than 0 ends the first pass.
            val idx = reader.selectName(RESPONSE_NAMES)
            if (idx == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Without the rewind above, this call would start after the keys the first pass had
        // already consumed.
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)

        // A missing __typename falls back to f_2.s0 with the key name.
        return CouponBettingErrorGroup(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CouponBettingErrorGroup) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        BettingErrorAdapter.RESPONSE_KEYS
        BettingErrorAdapter.writeToJson(writer, customScalarAdapters, value.couponBettingErrorFragment)
    }
}
