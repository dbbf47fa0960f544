/*
 * Serves as Apollo query data with one nullable recommendedFixtures field, so callers must handle
 * its absence.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

public data class RecommendedFixturesData(
  public val recommendedFixtures: RecommendedFixtures?,
) : Query.Data {
  public override fun toString(): String = "Data(recommendedFixtures=${recommendedFixtures})"
}
