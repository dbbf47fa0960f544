package app.betting.graphql

import app.matchday.graphql.FixtureGroupFragment

/**
 * Fixture group
 */
data class FixtureGroup(
  val typename: String,
  val fixtureGroupFragment: FixtureGroupFragment,
)
