package app.betting.graphql

/**
 * Possible updates to a fixture market
 */
data class FixtureMarketUpdates(
    val typename: String,
    val onFixtureMatchClockUpdate: OnFixtureMatchClockUpdate?,
)
