/*
 * Holds a fixture's details and markets, with a helper to swap the markets.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class OnSimpleFixture(
    val id: String,
    val name: String,
    val sportId: String,
    val score: ScoreUpdate?,
    val participants: List<ParticipantEntry?>?,
    val startDateTime: Any?,
    val status: FixtureStatus,
    val markets: List<MarketWithFragment?>?,
) {
    /**
     * Builds a new instance like copy(markets = markets); this one stays unchanged and all other
     * fields keep the same references.
     */
    fun withMarkets(markets: List<MarketWithFragment?>?): OnSimpleFixture {
        return OnSimpleFixture(
            id,
            name,
            sportId,
            score,
            participants,
            startDateTime,
            status,
            markets,
        )
    }
}
