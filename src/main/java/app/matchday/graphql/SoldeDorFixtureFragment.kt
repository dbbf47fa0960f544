/*
 * Apollo fragment data for one fixture: id, name, the sport, region and group ids, and status are
 * required, while score, participants, start time, clock, markets and tags may be null.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.apollographql.apollo.api.Fragment

data class SoldeDorFixtureFragment(
    val typename: String,
    val id: String,
    val name: String,
    val sportId: String,
    val regionId: String,
    val groupId: String,
    val score: Score2?,
    val participants: List<Participant2?>?,
    val startDateTime: Any?,
    val matchClock: MatchClock?,
    val status: FixtureStatus,
    val markets: List<MarketDataImpl?>?,
    val tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>?
): Fragment.Data
