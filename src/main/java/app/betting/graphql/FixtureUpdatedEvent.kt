/*
 * Wraps a fixture-updated fragment in one immutable value whose equality and hashing follow that
 * fragment.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureUpdated

public data class FixtureUpdatedEvent(
  public val fixtureUpdatedFragment: FixtureUpdated,
) {
  public override fun toString(): String =
      "OnFixtureUpdatedUpdate(fixtureUpdatedFragment=${fixtureUpdatedFragment})"
}
