/*
 * Maps a fixture JSON object to OnSimpleFixture and back through two companion functions that
 * share RESPONSE_FIELDS for the names and their positions. readFixture collects eight values in
 * one pass. It sends score to ScoreUpdateAdapter, participant entries to ParticipantAdapter2 and
 * market entries to TypenameRefAdapter, then requires id, name, sportId and status. writeFixture
 * emits the same eight names in the same order with the same adapter chains. Status is the one
 * field handled by hand: it goes through the FixtureStatus raw values instead of an adapter.
 */
package app.graphql.adapter

import app.betting.graphql.OnSimpleFixture
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads and writes a fixture with its score, participants, status and markets.
sealed class EventAdapter : ResponseAdapter<OnSimpleFixture> {

    companion object {
        /**
         * Positions 0 to 7 here must match the when branches in readFixture. For example, index 6
         * is status and index 7 is markets.
         */
        val RESPONSE_FIELDS = listOf(
            "id",
            "name",
            "sportId",
            "score",
            "participants",
            "startDateTime",
            "status",
            "markets",
        )

        fun readFixture(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSimpleFixture {
            var id: String? = null
            var name: String? = null
            var sportId: String? = null
            var score: app.betting.graphql.ScoreUpdate? = null
            var participants: List<app.betting.graphql.ParticipantEntry?>? = null
            var startDateTime: Any? = null
            var status: com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus? = null
            var markets: List<app.betting.graphql.MarketWithFragment?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // id, name and sportId use the non-null string adapter. score, participants,
                    // startDateTime and markets go through nullable adapters and may stay null.
                    0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sportId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> score = Adapters.nullable(Adapters.obj(ScoreUpdateAdapter, false))
                        .fromJson(reader, customScalarAdapters)

                    // Both the list and its entries may be null, so a JSON [entry, null] yields a
                    // two-element list whose second item is null.
                    4 -> participants = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.obj(
                                    ParticipantAdapter2,
                                    false
                                )
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)

                    // The start time is kept as whatever the any-adapter returns; no date parsing
                    // happens here.
                    5 -> startDateTime = Adapters.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> {
                        // Because an unmatched string still yields UNKNOWN__, status stays null
                        // only when the field never appears. The check after the loop then reports
                        // that case.
                        val rawValue = reader.readRawString()
                        // Raw values without a matching entry map to UNKNOWN__
                        status = FixtureStatus.entries.find { it.rawValue == rawValue }
                            ?: FixtureStatus.UNKNOWN__
                    }

                    // Markets pass true as the second obj argument, unlike score and participants,
                    // which pass false. writeFixture uses the same values.
                    7 -> markets = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(
                                Adapters.obj(
                                    TypenameRefAdapter,
                                    true
                                )
                            )
                        )
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // These checks follow the loop so the fields can arrive in any order. If both name and
            // status are missing, name is checked first.
            if (id == null) {
                CommonUtils.throwMissingField(reader, "id")
            }
            if (name == null) {
                CommonUtils.throwMissingField(reader, "name")
            }
            if (sportId == null) {
                CommonUtils.throwMissingField(reader, "sportId")
            }
            if (status == null) {
                CommonUtils.throwMissingField(reader, "status")
            }
            return OnSimpleFixture(
                id = id,
                name = name,
                sportId = sportId,
                score = score,
                participants = participants,
                startDateTime = startDateTime,
                status = status,
                markets = markets
            )
        }

        /**
         * Every name is written, even for null values. The adapter chains mirror readFixture, so
         * readFixture can read the output back.
         */
        fun writeFixture(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSimpleFixture) {
            writer.name("id")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("sportId")
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.sportId)

            writer.name("score")
            Adapters.nullable(Adapters.obj(ScoreUpdateAdapter, false))
                .toJson(writer, customScalarAdapters, value.score)

            writer.name("participants")
            Adapters.nullable(
                Adapters.list(
                    Adapters.nullable(
                        Adapters.obj(
                            ParticipantAdapter2,
                            false
                        )
                    )
                )
            ).toJson(writer, customScalarAdapters, value.participants)

            writer.name("startDateTime")
            Adapters.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDateTime)

            writer.name("status")
            // Status is written as the enum's rawValue. A status read as UNKNOWN__ therefore goes
            // out as the raw value of UNKNOWN__, not the text that was received.
            writer.value(value.status.rawValue)

            writer.name("markets")
            Adapters.nullable(
                Adapters.list(
                    Adapters.nullable(
                        Adapters.obj(
                            TypenameRefAdapter,
                            true
                        )
                    )
                )
            ).toJson(writer, customScalarAdapters, value.markets)
        }
    }

}
