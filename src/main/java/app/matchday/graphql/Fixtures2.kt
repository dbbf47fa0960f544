/*
 * Fixture connection data: a type name and a nullable list of edges, each possibly null.
 */
package app.matchday.graphql

data class Fixtures2(
  val typename: String,
  val edges: List<FixtureEdge?>?
) {
  override fun toString(): String =
    "Fixtures(__typename=${typename}, edges=${edges})"
}
