/*
 * Wraps a fixture search result: a type name and a required fixture connection.
 */
package app.matchday.graphql

data class FixtureSearch(
  val typename: String,
  val fixtures: Fixtures2
)
