/*
 * Holds one match clock reading for a fixture: the period, minute and second, the optional time
 * left in the period, the clock status and a creation timestamp. The minute, second,
 * createdTimestamp and time-left values are typed Any, so equals and hashCode depend on the equals
 * and hashCode of whatever runtime values they hold. Instances compare by all nine fields and hash
 * the same nine, which keeps equals and hashCode consistent.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.apollographql.apollo.api.Fragment

class MatchClockFragment(
    val __typename: String,
    val fixtureId: String,
    val period: String?,
    val minute: Any,
    val second: Any,
    val minutesLeftInPeriod: Any?,
    val secondsLeftInPeriod: Any?,
    val status: MatchClockStatus?,
    val createdTimestamp: Any
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MatchClockFragment) return false
        if (__typename != other.__typename) return false
        if (fixtureId != other.fixtureId) return false
        if (period != other.period) return false
        // Comparing Any values with != calls their equals, so two numbers of different runtime
        // types may compare unequal even when they print the same.
        if (minute != other.minute) return false
        if (second != other.second) return false
        if (minutesLeftInPeriod != other.minutesLeftInPeriod) return false
        if (secondsLeftInPeriod != other.secondsLeftInPeriod) return false
        if (status != other.status) return false
        if (createdTimestamp != other.createdTimestamp) return false
        return true
    }

    /**
     * Each nullable field adds 0 when null, so a null period and a period whose hash is 0
     * contribute the same amount. The equals method still tells them apart.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + fixtureId.hashCode()
        result = 31 * result + (period?.hashCode() ?: 0)
        result = 31 * result + minute.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + (minutesLeftInPeriod?.hashCode() ?: 0)
        result = 31 * result + (secondsLeftInPeriod?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + createdTimestamp.hashCode()
        return result
    }

    override fun toString(): String = "MatchClockFragment(__typename=$__typename, fixtureId=$fixtureId, period=$period, minute=$minute, second=$second, minutesLeftInPeriod=$minutesLeftInPeriod, secondsLeftInPeriod=$secondsLeftInPeriod, status=$status, createdTimestamp=$createdTimestamp)"}
