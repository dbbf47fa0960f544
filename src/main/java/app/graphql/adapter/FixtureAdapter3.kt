/*
 * Reads and writes the OnSimpleFixture2 fields one by one. read collects each field into a local
 * nullable variable, keyed by its index in RESPONSE_NAMES, and builds the result once the loop
 * ends. Nested objects and lists are delegated to their own adapters, wrapped in nullable and list
 * wrappers that match each field's nullability. write emits every field, nulls included, in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import app.betting.graphql.Participant as FixtureParticipant2
import app.betting.graphql.MatchClock
import app.betting.graphql.OnSimpleFixture2
import app.betting.graphql.ExternalIdentifier as Provider2
import app.betting.graphql.Score2
import app.betting.graphql.Stream
import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.bumptech.glide.f_2
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.FixtureTagAdapter

internal abstract class FixtureAdapter3 : Adapter<OnSimpleFixture2> {
    companion object {
        /**
         * The when branches in read use positions in this list. Reordering, inserting or removing
         * an entry shifts every branch after it, for example moving status away from index 8.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "sportId",
            "tags",
            "score",
            "participants",
            "startDateTime",
            "matchClock",
            "status",
            "streams",
            "externalIds",
        )
        /**
         * Field order in the JSON does not matter, because each name is matched by index as it
         * arrives. If a name repeats, the later value wins.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSimpleFixture2 {
            var id: String? = null
            var name: String? = null
            var sportId: String? = null
            var tags: List<FixtureTag?>? = null
            var score: Score2? = null
            var participants: List<FixtureParticipant2?>? = null
            var startDateTime: Any? = null
            var matchClock: MatchClock? = null
            var status: FixtureStatus? = null
            var streams: List<Stream>? = null
            var externalIds: List<Provider2>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sportId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and its entries may be null. For example, [null, tag] is kept
                    // with its null entry in place.
                    3 -> tags = Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    4 -> score = Adapters.nullable(Adapters.obj(ScoreSummaryAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    5 -> participants = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(Adapters.obj(FixtureParticipantAdapter, false))
                        )
                    ).fromJson(reader, customScalarAdapters)

                    // The value is kept untyped as Any?, so whatever the JSON holds here is passed
                    // through as read.
                    6 -> startDateTime = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7 -> matchClock = Adapters.nullable(Adapters.obj(FixtureClockAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // The status is read as a plain string and matched against each FixtureStatus
                    // rawValue in declaration order. A string that no entry carries becomes
                    // UNKNOWN__, so status is never null once this field has been seen.
                    8 -> {
                        val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Unknown raw values fall back to UNKNOWN__
                        status = FixtureStatus.entries.firstOrNull { it.rawValue == rawValue } ?: FixtureStatus.UNKNOWN__
                    }

                    // The list itself may be null, but its entries may not.
                    9 -> streams = Adapters.nullable(Adapters.list(Adapters.obj(StreamAdapter, false))).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    // Unlike the other lists here, neither the list nor its entries are nullable,
                    // so a JSON null in this field is not accepted by this adapter.
                    10 -> externalIds = Adapters.list(Adapters.obj(ProviderAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break
                }
            }

            // id, name, sportId, status and externalIds are required. For any of these that never
            // appeared, f_2.s0 is called with the reader and the field name. The remaining fields
            // pass through as null.
            return OnSimpleFixture2(
                id = id ?: f_2.s0(reader, "id"),
                name = name ?: f_2.s0(reader, "name"),
                sportId = sportId ?: f_2.s0(reader, "sportId"),
                tags = tags,
                score = score,
                participants = participants,
                startDateTime = startDateTime,
                matchClock = matchClock,
                status = status ?: f_2.s0(reader, "status"),
                streams = streams,
                externalIds = externalIds ?: f_2.s0(reader, "externalIds")
            )
        }

        /**
         * Every field is written even when its value is null. The adapter wrapping each field must
         * match the one used in read, or a round trip would reject its own output.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSimpleFixture2) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("sportId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sportId)

            writer.name("tags")
            Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).toJson(
                writer,
                customScalarAdapters,
                value.tags
            )
            writer.name("score")
            Adapters.nullable(Adapters.obj(ScoreSummaryAdapter, false)).toJson(writer, customScalarAdapters, value.score)

            writer.name("participants")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FixtureParticipantAdapter, false)))).toJson(
                writer,
                customScalarAdapters,
                value.participants
            )
            writer.name("startDateTime")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDateTime)

            writer.name("matchClock")
            Adapters.nullable(Adapters.obj(FixtureClockAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.matchClock
            )
            writer.name("status")
            // Only the enum's rawValue is written. A status that was read as an unrecognised
            // string is written back as UNKNOWN__'s own rawValue, and the original string is lost.
            writer.value(value.status.rawValue)
            writer.name("streams")
            Adapters.nullable(Adapters.list(Adapters.obj(StreamAdapter, false))).toJson(
                writer,
                customScalarAdapters,
                value.streams
            )
            writer.name("externalIds")
            Adapters.list(Adapters.obj(ProviderAdapter, false)).toJson(writer, customScalarAdapters, value.externalIds)
        }
    }
}
