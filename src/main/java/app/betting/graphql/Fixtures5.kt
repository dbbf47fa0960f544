/*
 * Fixture list whose edge list itself may be null.
 */
package app.betting.graphql

data class Fixtures5(
  val __typename: String,

  val edges: List<Edge>?
) {
  override fun toString(): String = "Fixtures(__typename=$__typename, edges=$edges)"
}
