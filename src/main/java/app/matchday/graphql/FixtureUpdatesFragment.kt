/*
 * Holds one fixture update as an immutable fragment value, compared and hashed by every field;
 * lastStatusUpdateTime and status are required, while startDateTime, score, participants, markets
 * and tags may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.apollographql.apollo.api.Fragment

data class FixtureUpdatesFragment(
        val typename: String,
        val id: String,
        val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?,
        val name: String,
        val sportId: String,
        val regionId: String,
        val lastStatusUpdateTime: Any,
        val groupId: String,
        val score: ScoreInfoPeriod?,
        val participants: List<Participant?>?,
        val startDateTime: Any?,
        val matchClock: MatchClock2?,
        val status: FixtureStatus,
        val markets: List<Market2?>?
) : Fragment.Data
