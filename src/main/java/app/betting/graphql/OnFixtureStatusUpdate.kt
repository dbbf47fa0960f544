/*
 * Carries a status update as one non-null FixtureStatusFragment, with no __typename.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureStatusFragment

public data class OnFixtureStatusUpdate(
  public val fixtureStatusFragment: FixtureStatusFragment,
)
