/*
 * Converts a fixture between JSON and SimpleFixture. fromJson reads fields in whatever order they
 * arrive, matches each name against RESPONSE_NAMES, and hands nested values to the score,
 * participant, match clock, market and stream adapters. It builds the object once the loop ends.
 * toJson writes the same fourteen keys back in list order with the same adapters, so the two
 * directions mirror each other for every field except status, which is mapped by hand.
 */
package app.matchday.graphql

import app.flow.ReaderUtils
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.anyAdapter
import app.graphql.adapter.anyScalarAdapter
import app.graphql.adapter.list
import app.graphql.adapter.nullable
import app.graphql.adapter.obj
import app.graphql.adapter.stringAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.CommonUtils
import cyvatra.adapter.FixtureTagAdapter

object FixtureAdapter5: ResponseAdapter<SimpleFixture> {

    /**
     * Each name's position is the index that the when branches in fromJson test, so reordering or
     * inserting a name here means renumbering those branches to match.
     */
    private val RESPONSE_NAMES = listOf("id", "tags", "name", "sportId", "regionId", "groupId", "lastStatusUpdateTime", "score", "participants", "startDateTime", "matchClock", "status", "markets", "streams")

    /**
     * The reader must already be inside the fixture object, because no beginObject call is made
     * here. A key that appears twice is assigned again, so the last value wins.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SimpleFixture {
        var id: String? = null
        var tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>? = null
        var name: String? = null
        var sportId: String? = null
        var regionId: String? = null
        var groupId: String? = null
        var lastStatusUpdateTime: Any? = null
        var score: ScoreDetail? = null
        var participants: List<Participant3?>? = null
        var startDateTime: Any? = null
        var matchClock: MatchClock3? = null
        var status: FixtureStatus? = null
        var markets: List<Market3?>? = null
        var streams: List<Stream>? = null
        while (true) {
            // Any result other than 0 to 13 leaves the loop and moves on to building the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tags = nullable(list(nullable(FixtureTagAdapter))).fromJson(reader, customScalarAdapters)
                2 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sportId = stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> regionId = stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> groupId = stringAdapter.fromJson(reader, customScalarAdapters)
                // lastStatusUpdateTime goes through anyAdapter and is required below, whereas
                // startDateTime on branch 9 goes through anyScalarAdapter and may stay null.
                6 -> lastStatusUpdateTime = anyAdapter.fromJson(reader, customScalarAdapters)
                7 -> score = nullable(obj(ScoreDetailAdapter2)).fromJson(reader, customScalarAdapters)
                8 -> participants = nullable(list(nullable(obj(ParticipantAdapter2)))).fromJson(reader, customScalarAdapters)
                9 -> startDateTime = anyScalarAdapter.fromJson(reader, customScalarAdapters)
                10 -> matchClock = nullable(obj(MatchClockAdapter)).fromJson(reader, customScalarAdapters)
                11 -> {
                    // Because of the fallback below, status is non-null whenever the key is
                    // present, so missingField is reached for status only when the key is absent.
                    val __status = ReaderUtils.readRawValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Raw values without a matching entry fall back to UNKNOWN__
                    status = FixtureStatus.entries.find { it.rawValue == __status} ?: FixtureStatus.UNKNOWN__
                }
                12 ->  markets = nullable(list(nullable(obj(FragmentWrapperAdapter, true)))).fromJson(reader, customScalarAdapters)
                // streams allows a null list but wraps no nullable around its elements, unlike
                // markets above, where each entry may be null too.
                13 ->  streams = nullable(list(obj(StreamDetailsAdapter))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Seven fields are required: id, name, sportId, regionId, groupId, lastStatusUpdateTime
        // and status. Any of them still null is replaced by a CommonUtils.missingField call with
        // the reader and key name, while the rest pass through as read, nulls included. Arguments
        // are positional, so their order must follow the SimpleFixture constructor.
        return SimpleFixture(
            id ?: CommonUtils.missingField(reader, "id"),
            tags,
            name ?: CommonUtils.missingField(reader, "name"),
            sportId ?: CommonUtils.missingField(reader, "sportId"),
            regionId ?: CommonUtils.missingField(reader, "regionId"),
            groupId ?: CommonUtils.missingField(reader, "groupId"),
            lastStatusUpdateTime ?: CommonUtils.missingField(reader, "lastStatusUpdateTime"),
            score,
            participants,
            startDateTime,
            matchClock,
            status ?: CommonUtils.missingField(reader, "status"),
            markets,
            streams
        )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including keys whose value is null, since nullable
     * fields go through nullable wrappers. No beginObject or endObject is written, so the caller
     * frames the object.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SimpleFixture) {
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tags")
        nullable(list(nullable(FixtureTagAdapter))).toJson(writer, customScalarAdapters, value.tags)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sportId")
        stringAdapter.toJson(writer, customScalarAdapters, value.sportId)
        writer.name("regionId")
        stringAdapter.toJson(writer, customScalarAdapters, value.regionId)
        writer.name("groupId")
        stringAdapter.toJson(writer, customScalarAdapters, value.groupId)
        writer.name("lastStatusUpdateTime")
        anyAdapter.toJson(writer, customScalarAdapters, value.lastStatusUpdateTime)
        writer.name("score")
        nullable(obj(ScoreDetailAdapter2)).toJson(writer, customScalarAdapters, value.score)
        writer.name("participants")
        nullable(list(nullable(obj(ParticipantAdapter2)))).toJson(writer, customScalarAdapters, value.participants)
        writer.name("startDateTime")
        anyScalarAdapter.toJson(writer, customScalarAdapters, value.startDateTime)
        writer.name("matchClock")
        nullable(obj(MatchClockAdapter)).toJson(writer, customScalarAdapters, value.matchClock)
        writer.name("status")
        // Status skips an adapter and writes rawValue directly, so a value that fell back to
        // UNKNOWN__ is written as that entry's rawValue rather than the string originally
        // received.
        writer.value(value.status.rawValue)
        writer.name("markets")
        nullable(list(nullable(obj(FragmentWrapperAdapter, true)))).toJson(writer, customScalarAdapters, value.markets)
        writer.name("streams")
        nullable(list(obj(StreamDetailsAdapter))).toJson(writer, customScalarAdapters, value.streams)
    }
}
