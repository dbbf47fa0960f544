/*
 * Pairs a type name with a recommended fixture fragment, both required.
 */
package app.betting.graphql

import app.matchday.graphql.RecommendedFixtureFragment

public data class RecommendedFixtures(
  public val typename: String,
  public val recommendedFixtureFragment: RecommendedFixtureFragment,
)
