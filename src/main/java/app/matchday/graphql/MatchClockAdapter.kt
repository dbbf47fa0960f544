/*
 * Reads a match clock snapshot for one fixture into a MatchClock3 and writes it back out. Read
 * collects the nine fields in any order, then checks that __typename, fixtureId, minute, second
 * and createdTimestamp are present. period, the two time-left values and status may stay null.
 * Write emits all nine names in RESPONSE_NAMES order, using the same adapter for each field as
 * read does.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.MatchClockStatusAdapter

object MatchClockAdapter : a_2<MatchClock3> {
  val RESPONSE_NAMES = listOf(
      "__typename",
      "fixtureId",
      "period",
      "minute",
      "second",
      "minutesLeftInPeriod",
      "secondsLeftInPeriod",
      "status",
      "createdTimestamp"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): MatchClock3 {
    var typename: String? = null
    var fixtureId: String? = null
    var period: String? = null
    var minute: Any? = null
    var second: Any? = null
    var minutesLeftInPeriod: Any? = null
    var secondsLeftInPeriod: Any? = null
    var status: MatchClockStatus? = null
    var createdTimestamp: Any? = null

    // Any index other than 0 to 8 ends the loop, so RESPONSE_NAMES must keep exactly the order of
    // these branches.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)
        1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
        2 -> period = b_2.e.d(reader, customScalarAdapters)
        // Here every field read through b_2.d (minute, second and createdTimestamp) is checked as
        // required below. The b_2.i fields, minutesLeftInPeriod and secondsLeftInPeriod, are not.
        3 -> minute = b_2.d.d(reader, customScalarAdapters)
        4 -> second = b_2.d.d(reader, customScalarAdapters)
        5 -> minutesLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
        6 -> secondsLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
        // status goes through MatchClockStatusAdapter, whereas FixtureAdapter3 scans the
        // FixtureStatus constants itself. status is not among the required checks, so a missing
        // value leaves it null.
        7 -> status = b_2.b(MatchClockStatusAdapter).d(reader, customScalarAdapters)
        8 -> createdTimestamp = b_2.d.d(reader, customScalarAdapters)
        else -> break
      }
    }

    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (fixtureId == null) {
      f_2.s0(reader, "fixtureId")
    }
    // For example, a clock that has "minute" but no "second" key passes this check and then calls
    // f_2.s0 with "second".
    if (minute == null) {
      f_2.s0(reader, "minute")
    }
    if (second == null) {
      f_2.s0(reader, "second")
    }
    if (createdTimestamp == null) {
      f_2.s0(reader, "createdTimestamp")
    }

    return MatchClock3(
          __typename = typename,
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

  override fun i(writer: e_2, customScalarAdapters: A_2, value: MatchClock3) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.__typename)

    writer.p0("fixtureId")
    b_2.a.i(writer, customScalarAdapters, value.fixtureId)

    writer.p0("period")
    b_2.e.i(writer, customScalarAdapters, value.period)

    writer.p0("minute")
    b_2.d.i(writer, customScalarAdapters, value.minute)

    writer.p0("second")
    b_2.d.i(writer, customScalarAdapters, value.second)

    writer.p0("minutesLeftInPeriod")
    b_2.i.i(writer, customScalarAdapters, value.minutesLeftInPeriod)

    writer.p0("secondsLeftInPeriod")
    b_2.i.i(writer, customScalarAdapters, value.secondsLeftInPeriod)

    writer.p0("status")
    b_2.b(MatchClockStatusAdapter).i(writer, customScalarAdapters, value.status)

    writer.p0("createdTimestamp")
    b_2.d.i(writer, customScalarAdapters, value.createdTimestamp)
  }
}
