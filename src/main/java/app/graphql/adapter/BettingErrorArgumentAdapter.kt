/*
 * Converts a betting error argument JSON object to and from BettingErrorArgument2, whose three
 * fields are all required. The type field travels as a raw string and is mapped onto
 * BettingErrorArgumentType entries by comparing rawValue, so both directions depend on the enum's
 * raw strings.
 */
package app.graphql.adapter

import app.betting.graphql.BettingErrorArgument2
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.bumptech.glide.f_2
import app.flow.ReaderUtils
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter

object BettingErrorArgumentAdapter : Adapter<BettingErrorArgument2> {

    /**
     * Indexes in this list match the when branches in fromJson: 0 is __typename, 1 is type and 2
     * is value.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "type",
        "value"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BettingErrorArgument2 {
        var __typename: String? = null
        var type: BettingErrorArgumentType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The string is matched with firstOrNull, so if two entries shared a raw
                    // string the first declared one would win; once this branch runs, type is
                    // never null.
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unknown raw values fall back to UNKNOWN__
                    type = BettingErrorArgumentType.entries.firstOrNull { it.rawValue == rawValue }
                        ?: BettingErrorArgumentType.UNKNOWN__
                }
                2 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only a field that never appeared leaves its variable null here, and in that case f_2.s0
        // receives the reader and that field's name.
        return BettingErrorArgument2(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            type = type ?: f_2.s0(reader, "type"),
            value = value ?: f_2.s0(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BettingErrorArgument2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("type")
        // An unrecognised string was replaced by UNKNOWN__ when it was read, so writing it back
        // emits UNKNOWN__'s raw value rather than the string that came in; for example, a received
        // "X" does not round-trip.
        writer.value(value.type.rawValue)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
