package app.betting.graphql

/**
 * trendingFixtures may be null, and toString then prints "null".
 */
data class TrendingFixturesData(
    val trendingFixtures: TrendingFixturesItem?,
) : j4.a0_2 {
    override fun toString(): String = "Data(trendingFixtures=${trendingFixtures})"
}
