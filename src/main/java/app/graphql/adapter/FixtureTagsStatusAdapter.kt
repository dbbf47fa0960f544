/*
 * Reads and writes FixtureWithTags, an object with a type name, an optional tag list and a status.
 * read loops over the field names, maps the status string onto a FixtureStatus entry, and requires
 * __typename and status. toJson writes the three fields in list order.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.FixtureWithTags
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.FixtureTagAdapter

internal object FixtureTagsStatusAdapter : Adapter<FixtureWithTags> {
    /**
     * Index positions drive the when branches in fromJson: 0 is __typename, 1 is tags and 2 is
     * status.
     */
    val RESPONSE_NAMES = listOf("__typename", "tags", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FixtureWithTags {
        var typename: String? = null
        var tags: List<FixtureTag?>? = null
        var status: FixtureStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The list may be null, and so may each tag inside it.
                1 -> tags = Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).fromJson(
                    reader,
                    customScalarAdapters
                )

                // The raw string is compared with every entry's rawValue. An unmatched string
                // yields UNKNOWN__, so a present status field never leaves status null.
                2 -> {
                    val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unknown raw values fall back to UNKNOWN__
                    status = FixtureStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FixtureStatus.UNKNOWN__
                }

                else -> break
            }
        }

        // tags may stay null. For a missing __typename or status, f_2.s0 is called with the field
        // name instead.
        return FixtureWithTags(
            __typename = typename ?: f_2.s0(reader, "__typename"),
            tags = tags,
            status = status ?: f_2.s0(reader, "status")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FixtureWithTags) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("tags")
        Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).toJson(
            writer,
            customScalarAdapters,
            value.tags
        )
        writer.name("status")
        // An UNKNOWN__ status is written as UNKNOWN__'s rawValue, not as the string that was
        // originally read.
        writer.value(value.status.rawValue)
    }
}
