/*
 * An Apollo Query.Data root with one nullable trendingFixtures field.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

data class TrendingFixturesData(
    val trendingFixtures: TrendingFixturesItem?,
) : Query.Data {
    override fun toString(): String = "Data(trendingFixtures=${trendingFixtures})"
}
