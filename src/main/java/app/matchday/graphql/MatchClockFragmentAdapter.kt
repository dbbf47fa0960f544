/*
 * Converts a match clock record between JSON and MatchClockFragment, field by field in the order
 * of RESPONSE_NAMES. fromJson collects nine fields into nullable locals. It then passes the names
 * of the five required fields that are still null to f_2.s0 before constructing the fragment.
 * period, the two time-left values and status may remain null. toJson writes all nine names in the
 * same order, each through the adapter used to read it.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.bumptech.glide.f_2
import graphqlapi.Adapters
import graphqlapi.CustomScalarAdapters
import graphqlapi.ResponseAdapter
import graphqljson.JsonReader
import graphqljson.JsonWriter
import cyvatra.adapter.MatchClockStatusAdapter

object MatchClockFragmentAdapter : ResponseAdapter<MatchClockFragment> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "fixtureId", "period", "minute",
      "second", "minutesLeftInPeriod", "secondsLeftInPeriod", "status", "createdTimestamp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchClockFragment {
    var __typename: String? = null
    var fixtureId: String? = null
    var period: String? = null
    var minute: Any? = null
    var second: Any? = null
    var minutesLeftInPeriod: Any? = null
    var secondsLeftInPeriod: Any? = null
    var status: MatchClockStatus? = null
    var createdTimestamp: Any? = null
    // Branch numbers match positions in RESPONSE_NAMES; for example, a status key gives 7. Any
    // result outside 0 to 8 ends the loop through the labelled break.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> period = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // minute, second and createdTimestamp are read through AnyAdapter and kept as Any, so
        // callers must check their runtime type before doing arithmetic on them.
        3 -> minute = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> second = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The time-left fields go through ScalarAdapter and are not among the required checks
        // below, so a missing key leaves them null.
        5 -> minutesLeftInPeriod = Adapters.ScalarAdapter.fromJson(reader, customScalarAdapters)
        6 -> secondsLeftInPeriod = Adapters.ScalarAdapter.fromJson(reader, customScalarAdapters)
        7 ->
          status = Adapters.Nullable(MatchClockStatusAdapter).fromJson(reader, customScalarAdapters)
        8 -> createdTimestamp = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (__typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    // The required checks cover only __typename, fixtureId, minute, second and createdTimestamp.
    // They run after the whole object has been read, so missing fields are noticed only once
    // reading has finished.
    if (minute == null) {
      f_2.s0(reader, "minute")
    }
    if (second == null) {
      f_2.s0(reader, "second")
    }
    if (createdTimestamp == null) {
      f_2.s0(reader, "createdTimestamp")
    }
    return MatchClockFragment(
        __typename = __typename,
        fixtureId = fixtureId,
        period = period,
        minute = minute,
        second = second,
        minutesLeftInPeriod = minutesLeftInPeriod,
        secondsLeftInPeriod = secondsLeftInPeriod,
        status = status,
        createdTimestamp = createdTimestamp
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchClockFragment
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fixtureId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)
    writer.name("period")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
    writer.name("minute")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.minute)
    writer.name("second")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.second)
    writer.name("minutesLeftInPeriod")
    Adapters.ScalarAdapter.toJson(writer, customScalarAdapters, value.minutesLeftInPeriod)
    writer.name("secondsLeftInPeriod")
    Adapters.ScalarAdapter.toJson(writer, customScalarAdapters, value.secondsLeftInPeriod)
    writer.name("status")
    // status is written through the same Nullable wrapper used to read it, so a fragment with a
    // null status can still be serialized.
    Adapters.Nullable(MatchClockStatusAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.name("createdTimestamp")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdTimestamp)
  }
}
