/*
 * Turns one match clock JSON object into MatchClock and back. d walks the keys named in
 * RESPONSE_NAMES, stores each value in a local chosen by its index, then builds MatchClock; i
 * writes the same nine keys in the same order. A name's index in RESPONSE_NAMES is its branch
 * number in d's when, so reordering the list without the branches would mix up fields.
 */
package app.graphql.adapter

import app.betting.graphql.MatchClock
import com.bumptech.glide.f_2
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import cyvatra.adapter.MatchClockStatusAdapter
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/** A simple fixture's match clock (MatchClock), field by field as app.matchday.graphql.MatchClockAdapter reads it. */
object FixtureClockAdapter : a_2<MatchClock> {
    val RESPONSE_NAMES = listOf(
        "__typename", "fixtureId", "period", "minute", "second", "minutesLeftInPeriod", "secondsLeftInPeriod", "status", "createdTimestamp",
    )

    override fun d(reader: d_2, customScalarAdapters: A_2): MatchClock {
        var typename: String? = null
        var fixtureId: String? = null
        var period: String? = null
        var minute: Any? = null
        var second: Any? = null
        var minutesLeftInPeriod: Any? = null
        var secondsLeftInPeriod: Any? = null
        var status: MatchClockStatus? = null
        var createdTimestamp: Any? = null
        // Any selectName result other than 0 to 8 ends the loop, and keys never seen leave their
        // local null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = b_2.a.d(reader, customScalarAdapters)
                1 -> fixtureId = b_2.a.d(reader, customScalarAdapters)
                2 -> period = b_2.e.d(reader, customScalarAdapters)
                3 -> minute = b_2.d.d(reader, customScalarAdapters)
                4 -> second = b_2.d.d(reader, customScalarAdapters)
                5 -> minutesLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
                6 -> secondsLeftInPeriod = b_2.i.d(reader, customScalarAdapters)
                7 -> status = b_2.b(MatchClockStatusAdapter).d(reader, customScalarAdapters)
                8 -> createdTimestamp = b_2.d.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional and must follow MatchClock's constructor order. When still
        // null, typename, fixtureId, minute, second and createdTimestamp fall back to f_2.s0 with
        // the reader and the key name. Period, both time-left fields and status pass on as read,
        // possibly null.
        return MatchClock(
            typename ?: f_2.s0(reader, "__typename"),
            fixtureId ?: f_2.s0(reader, "fixtureId"),
            period,
            minute ?: f_2.s0(reader, "minute"),
            second ?: f_2.s0(reader, "second"),
            minutesLeftInPeriod,
            secondsLeftInPeriod,
            status,
            createdTimestamp ?: f_2.s0(reader, "createdTimestamp"),
        )
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: MatchClock) {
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
        // status goes through MatchClockStatusAdapter wrapped by b_2.b, the same wrapping d uses
        // when reading it.
        b_2.b(MatchClockStatusAdapter).i(writer, customScalarAdapters, value.status)
        writer.p0("createdTimestamp")
        b_2.d.i(writer, customScalarAdapters, value.createdTimestamp)
    }
}
