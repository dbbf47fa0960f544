/*
 * Fixtures with optional refData, where both the edge list and each edge may be null.
 */
package app.betting.graphql

data class FixturesWithRefData(
  val __typename: String,

  val refData: RefData3?,

  val edges: List<Edge4?>?
) {
  override fun toString(): String = "Fixtures(__typename=$__typename, refData=$refData, edges=$edges)"
}
