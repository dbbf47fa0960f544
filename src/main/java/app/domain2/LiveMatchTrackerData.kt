/*
 * Holds the provider, match id and sport id that identify a live match tracker, with equality and
 * hashing over all three.
 */
package app.domain2

import com.pritebex.ballysports.models.domain.event.DomainLiveMatchTrackerProvider

class LiveMatchTrackerData(
    val provider: DomainLiveMatchTrackerProvider,
    val matchId: String,
    val sportId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveMatchTrackerData) return false

        // The provider is compared by reference, so only the same provider instance matches; both
        // ids are compared by string content.
        if (provider !== other.provider) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = provider.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + sportId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveMatchTrackerData(" +
                "provider=$provider, " +
                "matchId=$matchId, " +
                "sportId=$sportId" +
                ")"
    }
}
