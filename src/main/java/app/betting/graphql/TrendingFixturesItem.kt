/*
 * Pairs a __typename with a non-null RecommendedFixtureFragment and serves as the trendingFixtures
 * value in TrendingFixturesData.
 */
package app.betting.graphql

import app.matchday.graphql.RecommendedFixtureFragment

data class TrendingFixturesItem(
    val __typename: String,
    val recommendedFixtureFragment: RecommendedFixtureFragment,
) {
    override fun toString(): String =
        "TrendingFixtures(__typename=${__typename}, recommendedFixtureFragment=${recommendedFixtureFragment})"
}
