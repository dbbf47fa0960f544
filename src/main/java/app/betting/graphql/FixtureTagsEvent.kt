/*
 * Wraps a fixture tags fragment in one immutable value whose equality and hashing follow that
 * fragment.
 */
package app.betting.graphql

import app.matchday.graphql.FixtureTagsFragment

public data class FixtureTagsEvent(
  public val fixtureTagsFragment: FixtureTagsFragment,
) {
  public override fun toString(): String =
      "OnFixtureTagsUpdate(fixtureTagsFragment=${fixtureTagsFragment})"
}
