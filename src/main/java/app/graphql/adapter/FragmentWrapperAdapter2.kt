/*
 * Converts a betting error entry to and from BettingErrorEntry, which pairs __typename with a
 * coupon betting error fragment. fromJson first reads only __typename, then rewinds so that
 * BettingErrorAdapter.readFromJson can parse the whole object. toJson writes __typename and lets
 * writeToJson add the fragment's fields to the same object.
 */
package app.graphql.adapter

import app.betting.graphql.BettingErrorEntry
import app.matchday.graphql.BettingErrorAdapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import com.bumptech.glide.f_2

object FragmentWrapperAdapter2 : Adapter<BettingErrorEntry> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BettingErrorEntry {
        var __typename: String? = null
        // Only index 0 is recognised, so any other result from selectName ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        val couponBettingErrorFragment = BettingErrorAdapter.readFromJson(reader, customScalarAdapters)
        // __typename goes to f_2.s0 when absent; the fragment is whatever readFromJson returned
        // from the rewound reader.
        return BettingErrorEntry(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            couponBettingErrorFragment = couponBettingErrorFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingErrorEntry
    ) {
        // The caller must already have begun the object, because neither this method nor the line
        // after it opens one.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BettingErrorAdapter.writeToJson(writer,customScalarAdapters,value.couponBettingErrorFragment)
    }
}
