/*
 * Converts a match clock update between JSON and MatchClock2. fromJson matches each incoming key
 * against RESPONSE_NAMES and reads it with its own adapter: plain strings for __typename and
 * fixtureId, a string scalar for period, untyped adapters for the minute, second, time-left and
 * timestamp values, and MatchClockStatusAdapter for status. toJson writes all nine keys back in
 * list order with the same adapters, null values included.
 */
package app.matchday.graphql

import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.anyAdapter
import app.graphql.adapter.anyScalarAdapter
import app.graphql.adapter.nullable
import app.graphql.adapter.stringAdapter
import app.graphql.adapter.stringScalarAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.bumptech.glide.CommonUtils
import cyvatra.adapter.MatchClockStatusAdapter

object MatchClockAdapter2: ResponseAdapter<MatchClock2> {

    /**
     * The order of these names must match the numbered branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("__typename", "fixtureId", "period", "minute", "second", "minutesLeftInPeriod", "secondsLeftInPeriod", "status", "createdTimestamp")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MatchClock2 {
        var typename: String? = null
        var fixtureId: String? = null
        var period: String? = null
        // minute, second and createdTimestamp are untyped values read with anyAdapter and are
        // required, while the two time-left fields use anyScalarAdapter and are optional.
        var minute: Any? = null
        var second: Any? = null
        var minutesLeftInPeriod: Any? = null
        var secondsLeftInPeriod: Any? = null
        var status: MatchClockStatus? = null
        var createdTimestamp: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fixtureId = stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> period = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                3 -> minute = anyAdapter.fromJson(reader, customScalarAdapters)
                4 -> second = anyAdapter.fromJson(reader, customScalarAdapters)
                5 -> minutesLeftInPeriod = anyScalarAdapter.fromJson(reader, customScalarAdapters)
                6 -> secondsLeftInPeriod = anyScalarAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the fixture status, no fallback entry is chosen here. The status adapter
                // is wrapped in nullable, so status is optional.
                7 -> status = nullable(MatchClockStatusAdapter).fromJson(reader, customScalarAdapters)
                8 -> createdTimestamp = anyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required keys are __typename, fixtureId, minute, second and createdTimestamp, and each
        // missing one is handed to CommonUtils.missingField. period, both time-left values and
        // status are passed through even when null.
        return MatchClock2(typename = typename ?: CommonUtils.missingField(reader, "__typename"), fixtureId = fixtureId ?: CommonUtils.missingField(reader, "fixtureId"), period = period, minute = minute ?: CommonUtils.missingField(reader, "minute"), second = second ?: CommonUtils.missingField(reader, "second"), minutesLeftInPeriod = minutesLeftInPeriod, secondsLeftInPeriod = secondsLeftInPeriod, status = status, createdTimestamp = createdTimestamp ?: CommonUtils.missingField(reader, "createdTimestamp"))
    }

    /**
     * Emits name and value pairs only, in RESPONSE_NAMES order, inside an object the caller has
     * already opened.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MatchClock2) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fixtureId")
        stringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
        writer.name("period")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.period)
        writer.name("minute")
        anyAdapter.toJson(writer, customScalarAdapters, value.minute)
        writer.name("second")
        anyAdapter.toJson(writer, customScalarAdapters, value.second)
        writer.name("minutesLeftInPeriod")
        anyScalarAdapter.toJson(writer, customScalarAdapters, value.minutesLeftInPeriod)
        writer.name("secondsLeftInPeriod")
        anyScalarAdapter.toJson(writer, customScalarAdapters, value.secondsLeftInPeriod)
        writer.name("status")
        nullable(MatchClockStatusAdapter).toJson(writer, customScalarAdapters, value.status)
        writer.name("createdTimestamp")
        anyAdapter.toJson(writer, customScalarAdapters, value.createdTimestamp)
    }
}
