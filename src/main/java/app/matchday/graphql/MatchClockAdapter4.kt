/*
 * Converts a MatchClock5 match clock snapshot between JSON and objects. fromJson reads keys into
 * locals until selectName gives an index outside RESPONSE_FIELDS, calls f_2.s0 for each required
 * key still unset, and builds the result. toJson writes all nine keys in list order, each through
 * the same adapter fromJson uses for it.
 */
package app.matchday.graphql

import app.net.codec.Adapters
import app.net.codec.CustomScalarAdapters
import app.net.codec.JsonReader2
import app.net.codec.JsonWriter2
import app.net.codec.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.bumptech.glide.f_2
import cyvatra.adapter.MatchClockStatusAdapter

object MatchClockAdapter4 : ResponseAdapter<MatchClock5> {
  /**
   * There are nine keys, and the index of each must match its branch in the when in fromJson.
   */
  val RESPONSE_FIELDS = listOf(
    "__typename",
    "fixtureId",
    "period",
    "minute",
    "second",
    "minutesLeftInPeriod",
    "secondsLeftInPeriod",
    "status",
    "createdTimestamp",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MatchClock5 {
    var typename: String? = null
    var fixtureId: String? = null
    var period: String? = null
    // minute, second and the two time-left fields are held as Any, so no numeric type is imposed
    // on them here.
    var minute: Any? = null
    var second: Any? = null
    var minutesLeftInPeriod: Any? = null
    var secondsLeftInPeriod: Any? = null
    var status: MatchClockStatus? = null
    var createdTimestamp: Any? = null

    // If a key appears twice, the later value wins: a "minute" of 44 followed by a "minute" of 45
    // leaves minute as 45.
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fixtureId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> period = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> minute = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> second = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> minutesLeftInPeriod = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> secondsLeftInPeriod = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // status may be null; when it is present, MatchClockStatusAdapter decodes it.
        7 -> status = Adapters.nullable(MatchClockStatusAdapter).fromJson(reader, customScalarAdapters)
        8 -> createdTimestamp = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typename, fixtureId, minute, second and createdTimestamp are checked; period, the
    // time-left fields and status may stay null.
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    if (minute == null) {
      f_2.s0(reader, "minute")
    }
    if (second == null) {
      f_2.s0(reader, "second")
    }
    if (createdTimestamp == null) {
      f_2.s0(reader, "createdTimestamp")
    }
    return MatchClock5(
      typename = typename,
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

  /**
   * Writes only name/value pairs and does not open or close an object itself.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MatchClock5) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("fixtureId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fixtureId)

    writer.name("period")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)

    writer.name("minute")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.minute)

    writer.name("second")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.second)

    writer.name("minutesLeftInPeriod")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minutesLeftInPeriod)

    writer.name("secondsLeftInPeriod")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.secondsLeftInPeriod)

    writer.name("status")
    Adapters.nullable(MatchClockStatusAdapter).toJson(writer, customScalarAdapters, value.status)

    writer.name("createdTimestamp")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdTimestamp)
  }
}
