/*
 * Carries a score update as one non-null FixtureScoreFragment, with no __typename.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureScoreFragment

public data class OnFixtureScoreUpdate(
  public val fixtureScoreFragment: FixtureScoreFragment,
)
