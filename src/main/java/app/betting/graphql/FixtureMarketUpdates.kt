package app.betting.graphql

/**
 * Possible updates to a fixture market
 */
data class FixtureMarketUpdates(
    val __typename: String,
    val onFixtureMatchClockUpdate: OnFixtureMatchClockUpdate?,
)
