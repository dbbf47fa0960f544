/*
 * Parses and writes a fixture JSON object as SimpleFixture. The abstract class declares nothing of
 * its own, and its companion object is the Adapter. readFixture makes one pass over the object: it
 * reads scalars directly, reads the status enum by its raw string, and reads three nested lists
 * through composed nullable and list adapters. Market elements go through ItemFragmentAdapter and
 * participant elements through ParticipantAdapter. writeFixture emits the same nine fields in
 * RESPONSE_NAMES order into an object the caller has opened, and fromJson and toJson forward to
 * these two functions.
 */
package app.graphql.adapter

import app.betting.graphql.SimpleFixture
import com.pritebex.ballysports.datastore.cyvatra.type.CashOutStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import app.flow.ReaderUtils
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import cyvatra.adapter.CashOutStatusAdapter
import cyvatra.adapter.FixtureTagAdapter

abstract class FixtureAdapter {

    companion object : Adapter<SimpleFixture> {

        /**
         * Nine names, indexed 0 to 8 to match the when branches in readFixture; the trailing comma
         * does not add an entry.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "startDateTime",
            "status",
            "tags",
            "markets",
            "participants",
            "sportId",
            "cashOutStatus",
        )
        fun readFixture(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SimpleFixture {
            // Every variable starts null, so after the loop a null means the field was never read
            // or held JSON null.
            var fixtureId: String? = null
            var fixtureName: String? = null
            var startDateTime: Any? = null
            var status: FixtureStatus? = null

            var tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>? = null
            var markets: List<app.betting.graphql.Market3?>? = null
            var participants: List<app.betting.graphql.Participant2?>? = null
            var sportId: String? = null
            var cashOutStatus: CashOutStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> fixtureName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> startDateTime = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Once this branch runs, status is never null, because any raw string without
                    // a matching entry becomes UNKNOWN__.
                    3 -> {
                        val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // Unknown raw values fall back to UNKNOWN__
                        status = FixtureStatus.entries.firstOrNull { it.rawValue == rawValue }
                            ?: FixtureStatus.UNKNOWN__
                    }
                    // Three layers: the tags field may be null, otherwise it is a list, and each
                    // element may itself be null, so a list such as [null, tag] keeps its null
                    // entry.
                    4 ->
                        tags =
                            Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // Market elements are read through ItemFragmentAdapter wrapped by obj with
                    // true, whereas participant elements use obj with false; ParticipantAdapter,
                    // below, reads its object in one pass without rewinding.
                    5 ->
                        markets =
                            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemFragmentAdapter, true)))).fromJson(
                                reader,
                                customScalarAdapters
                            )
                    6 ->
                        participants =
                            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ParticipantAdapter, false)))).fromJson(
                                reader,
                                customScalarAdapters
                            )
                    // sportId is required and, unlike the list fields, is not wrapped in nullable.
                    7 -> sportId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    8 ->
                        cashOutStatus = Adapters.nullable(CashOutStatusAdapter).fromJson(
                            reader,
                            customScalarAdapters
                        )
                    else -> break
                }
            }

            // id, name, status and sportId are required and go to f_2.s0 with their JSON field
            // names when absent, while startDateTime, cashOutStatus, tags, markets and
            // participants pass through as null. The JSON names id and name become fixtureId and
            // fixtureName.
            return SimpleFixture(
                fixtureId = fixtureId ?: f_2.s0(reader, "id"),
                fixtureName = fixtureName ?: f_2.s0(reader, "name"),
                status = status ?: f_2.s0(reader, "status"),
                startDateTime = startDateTime,
                cashOutStatus = cashOutStatus,
                tags = tags,
                markets = markets,
                participants = participants,
                sportId = sportId ?: f_2.s0(reader, "sportId")
            )
        }

        /**
         * Each field uses the same adapter composition as in readFixture, so changing a field's
         * adapter on one side without the other breaks the round trip; nothing here opens or
         * closes the object.
         */
        fun writeFixture(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SimpleFixture
        ) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureName)
            writer.name("startDateTime")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDateTime)
            writer.name("status")
            // An unrecognised status became UNKNOWN__ when it was read, so its original raw string
            // is not what gets written here.
            writer.value(value.status.rawValue)
            writer.name("tags")
            Adapters.nullable(Adapters.list(Adapters.nullable(FixtureTagAdapter))).toJson(writer, customScalarAdapters, value.tags)
            writer.name("markets")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemFragmentAdapter, true)))).toJson(writer, customScalarAdapters, value.markets)
            writer.name("participants")
            Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ParticipantAdapter, false)))).toJson(writer, customScalarAdapters, value.participants)
            writer.name("sportId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
            writer.name("cashOutStatus")
            Adapters.nullable(CashOutStatusAdapter).toJson(writer, customScalarAdapters, value.cashOutStatus)
        }
    
        // Through the Adapter interface, this adapter reads and writes with the functions above.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimpleFixture = readFixture(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimpleFixture) = writeFixture(writer, customScalarAdapters, value)
}
}
