/*
 * Holds a fixture's identifier together with its required match clock.
 */
package app.matchday.graphql

import graphql.Fragment2

data class FixtureMatchClockFragment(
  val __typename: String,
  val fixtureId: String,
  val matchClock: MatchClock3,
) : Fragment2
