/*
 * Wraps a nullable list of fixture edges whose entries may also be null.
 */
package app.betting.graphql

data class FixtureConnection(
  val __typename: String,
  val edges: List<NodeEdge3?>?
) {
  override fun toString(): String = "Fixtures(__typename=$__typename, edges=$edges)"
}
