/*
 * Converts SoldeDorFixtureFragment to and from a thirteen-key response object, with the companion
 * itself serving as the adapter instance. fromJson keeps each key in a nullable local as it
 * arrives, checks seven of them after the loop and then builds the fragment; toJson writes every
 * key in one fixed sequence. Nested values go through wrapper chains around ScoreDetailAdapter,
 * FixtureParticipantAdapter, MatchClockDataAdapter, MarketDataAdapter and FixtureTagAdapter, and
 * each chain appears identically in both directions.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.FixtureTagAdapter
import app.flow.ReaderUtils as AdapterSupport

/**
 * Reads and writes SoldeDorFixtureFragment through companion functions. RESPONSE_NAMES fixes both
 * the branch numbers in fromJson and the key order in toJson.
 */
abstract class FixtureAdapter2 {
    companion object : a_2<SoldeDorFixtureFragment> {
        val RESPONSE_NAMES = listOf(
               "__typename",
               "id",
               "name",
               "sportId",
               "regionId",
               "groupId",
               "score",
               "participants",
               "startDateTime",
               "matchClock",
               "status",
               "markets",
               "tags")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: d_2, customScalarAdapters: A_2): SoldeDorFixtureFragment {
            var typename: String? = null
            var fixtureId: String? = null
            var fixtureName: String? = null
            var sportId: String? = null
            var regionId: String? = null
            var groupId: String? = null
            var score: Score2? =null
            var participants: List<Participant2?>? =null
            var startDateTime: Any? = null
            var matchClock: MatchClock? = null
            var status: FixtureStatus? =null
            var markets: List<MarketDataImpl?>? =null
            var tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>? = null

            // Branch numbers match positions in RESPONSE_NAMES, so adding or reordering a name
            // there means renumbering these branches; a result outside 0 to 12 ends the loop, and
            // a key that arrives twice overwrites its earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.d(reader, customScalarAdapters)
                    1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                    2 -> fixtureName = b_2.a.d(reader, customScalarAdapters)
                    3 -> sportId = b_2.a.d(reader, customScalarAdapters)
                    4 -> regionId = b_2.a.d(reader, customScalarAdapters)
                    5 -> groupId = b_2.a.d(reader, customScalarAdapters)
                    6 -> score = b_2.b(b_2.c(ScoreDetailAdapter, false)).d(reader, customScalarAdapters)
                    7 -> participants = b_2.b(b_2.a(b_2.b(b_2.c(FixtureParticipantAdapter, false)))).d(reader, customScalarAdapters)
                    8 -> startDateTime = b_2.i.d(reader, customScalarAdapters)
                    9 -> matchClock = b_2.b(b_2.c(MatchClockDataAdapter, true)).d(reader, customScalarAdapters)
                    // The string from readRequiredString is compared with each FixtureStatus
                    // entry's rawValue; a string with no matching entry becomes UNKNOWN__ instead
                    // of failing, so status is non-null whenever this branch runs.
                    10 -> {
                         val _v = AdapterSupport.readRequiredString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        status = FixtureStatus.entries.firstOrNull { it.rawValue == _v } ?: FixtureStatus.UNKNOWN__
                    }
                    11 -> markets = b_2.b(b_2.a(b_2.b(b_2.c(MarketDataAdapter, true)))).d(reader, customScalarAdapters)
                    12 -> tags = b_2.b(b_2.a(b_2.b(FixtureTagAdapter))).d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these seven keys are checked; score, participants, startDateTime, matchClock,
            // markets and tags may be absent and reach the fragment as null.
            if (typename == null) {
                f_2.s0(reader, "__typename")
            }
            if (fixtureId == null) {
                f_2.s0(reader, "id")
            }
            if (fixtureName == null) {
                f_2.s0(reader, "name")
            }
            if (sportId == null) {
                f_2.s0(reader, "sportId")
            }
            if (regionId == null) {
                f_2.s0(reader, "regionId")
            }
            if (groupId == null) {
                f_2.s0(reader, "groupId")
            }
            if (status == null) {
                f_2.s0(reader, "status")
            }


            // The locals fixtureId and fixtureName fill the properties id and name.
            return SoldeDorFixtureFragment(
                typename = typename,
                id = fixtureId,
                name = fixtureName,
                sportId = sportId,
                regionId = regionId,
                groupId = groupId,
                score = score,
                participants = participants,
                startDateTime = startDateTime,
                matchClock = matchClock,
                status = status,
                markets = markets,
                tags = tags
            )
        }

        @Suppress("NAME_SHADOWING")
        override fun toJson(writer: e_2, customScalarAdapters: A_2, value: SoldeDorFixtureFragment) {

            writer.p0("__typename")
            b_2.a.i(writer, customScalarAdapters, value.typename)

            writer.p0("id")
            b_2.a.i(writer, customScalarAdapters, value.id)

            writer.p0("name")
            b_2.a.i(writer, customScalarAdapters, value.name)

            writer.p0("sportId")
            b_2.a.i(writer, customScalarAdapters, value.sportId)

            writer.p0("regionId")
            b_2.a.i(writer, customScalarAdapters, value.regionId)

            writer.p0("groupId")
            b_2.a.i(writer, customScalarAdapters, value.groupId)

            writer.p0("score")
            b_2.b(b_2.c(ScoreDetailAdapter, false)).i(writer, customScalarAdapters, value.score)

            writer.p0("participants")
            b_2.b(b_2.a(b_2.b(b_2.c(FixtureParticipantAdapter, false)))).i(writer, customScalarAdapters, value.participants)

            writer.p0("startDateTime")
            b_2.i.i(writer, customScalarAdapters, value.startDateTime)

            writer.p0("matchClock")
            b_2.b(b_2.c(MatchClockDataAdapter, true)).i(writer, customScalarAdapters, value.matchClock)

            // status skips the b_2 helpers and writes the enum's rawValue directly, so a status
            // that was read as UNKNOWN__ from an unmatched string goes out as UNKNOWN__'s own
            // rawValue, not the text originally received.
            writer.p0("status")
            writer.value(value.status.rawValue)

            writer.p0("markets")
            b_2.b(b_2.a(b_2.b(b_2.c(MarketDataAdapter, true))))
                .i(writer, customScalarAdapters, value.markets)

            writer.p0("tags")
            b_2.b(b_2.a(b_2.b(FixtureTagAdapter))).i(writer, customScalarAdapters, value.tags)
        }
    }
}
