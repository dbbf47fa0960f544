/*
 * Pairs a fixture id with its score details; all three fields are required.
 */
package app.matchday.graphql

import api.Fragment2

data class FixtureScoreFragment(
  val __typename: String,
  val fixtureId: String,
  val score: ScoreDetails,
) : Fragment2
