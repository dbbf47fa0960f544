package app.betting.graphql

/**
 * fixtureUpdates is non-null, unlike trendingFixtures in TrendingFixturesData.
 */
data class FixtureUpdatesData(
    val fixtureUpdates: FixtureUpdates,
) : j4.V_2 {
    override fun toString(): String = "Data(fixtureUpdates=${fixtureUpdates})"
}
