/*
 * Converts a match clock between JSON and MatchClock4 for the Apollo adapter contract. d reads
 * fields by their index in CLOCK_KEYS into nullable locals. It then requires __typename,
 * fixtureId, minute, second and createdTimestamp, and leaves period, status, minutesLeftInPeriod,
 * secondsLeftInPeriod and periodId optional. i writes all ten fields back in key order, each with
 * the adapter its field was read with, so names and adapters match across a read and a write.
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

/** Adapter for MatchClock */
object MatchClockAdapter3 : a_2<MatchClock4> {
    /**
     * The index in this list equals the branch in d, so 3 is minute and 8 is createdTimestamp;
     * reorder the list and the branches together.
     */
    val CLOCK_KEYS = listOf(
        "__typename",
        "fixtureId",
        "period",
        "minute",
        "second",
        "status",
        "minutesLeftInPeriod",
        "secondsLeftInPeriod",
        "createdTimestamp",
        "periodId",
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): MatchClock4 {
        var typename: String? = null
        var fixtureId: String? = null
        var period: String? = null
        // minute, second and createdTimestamp are typed Any? and come through b_2.d, while the two
        // time-left fields are also Any? but come through b_2.i.
        var minute: Any? = null
        var second: Any? = null
        var status: MatchClockStatus? = null
        var minutesLeftInPeriod: Any? = null
        var secondsLeftInPeriod: Any? = null
        var createdTimestamp: Any? = null
        var periodId: String? = null
        // Reading stops at the first index outside 0 to 9, and duplicate names keep the last
        // value.
        while (true) {
            when (reader.selectName(CLOCK_KEYS)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters) as String?
                1 -> fixtureId = b_2.a.d(reader, customScalarAdapters) as String?
                2 -> period = b_2.e.d(reader, customScalarAdapters)
                3 -> minute = b_2.d.d(reader, customScalarAdapters)
                4 -> second = b_2.d.d(reader, customScalarAdapters)
                5 -> status = b_2.b(MatchClockStatusAdapter).d(reader, customScalarAdapters)
                6 -> minutesLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
                7 -> secondsLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
                8 -> createdTimestamp = b_2.d.d(reader, customScalarAdapters)
                9 -> periodId = b_2.e.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // s0 reports a missing required field and does not return normally
        if (typename == null) {
            f_2.s0(reader, "__typename")
            throw NullPointerException()
        }
        // The checks run in a fixed order and stop at the first null, so input missing both
        // fixtureId and minute reaches f_2.s0 with fixtureId only.
        if (fixtureId == null) {
            f_2.s0(reader, "fixtureId")
            throw NullPointerException()
        }
        if (minute == null) {
            f_2.s0(reader, "minute")
            throw NullPointerException()
        }
        if (second == null) {
            f_2.s0(reader, "second")
            throw NullPointerException()
        }
        if (createdTimestamp == null) {
            f_2.s0(reader, "createdTimestamp")
            throw NullPointerException()
        }
        // Named arguments bind the ten values to the right parameters whatever order MatchClock4
        // declares them in.
        return MatchClock4(
            typename = typename,
            fixtureId = fixtureId,
            period = period,
            minute = minute,
            second = second,
            status = status,
            minutesLeftInPeriod = minutesLeftInPeriod,
            secondsLeftInPeriod = secondsLeftInPeriod,
            createdTimestamp = createdTimestamp,
            periodId = periodId,
        )
    }

    /**
     * Writes each name through p0 followed by its value, in CLOCK_KEYS order, using the same
     * adapter as the matching read branch.
     */
    override fun i(writer: e_2, customScalarAdapters: A_2, value: MatchClock4) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.typename)
        writer.p0("fixtureId")
        b_2.a.i(writer, customScalarAdapters, value.fixtureId)
        writer.p0("period")
        b_2.e.i(writer, customScalarAdapters, value.period)
        writer.p0("minute")
        b_2.d.i(writer, customScalarAdapters, value.minute)
        writer.p0("second")
        b_2.d.i(writer, customScalarAdapters, value.second)
        writer.p0("status")
        b_2.b(MatchClockStatusAdapter).i(writer, customScalarAdapters, value.status)
        writer.p0("minutesLeftInPeriod")
        b_2.i.i(writer, customScalarAdapters, value.minutesLeftInPeriod)
        writer.p0("secondsLeftInPeriod")
        b_2.i.i(writer, customScalarAdapters, value.secondsLeftInPeriod)
        writer.p0("createdTimestamp")
        b_2.d.i(writer, customScalarAdapters, value.createdTimestamp)
        writer.p0("periodId")
        b_2.e.i(writer, customScalarAdapters, value.periodId)
    }
}
