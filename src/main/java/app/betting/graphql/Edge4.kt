/*
 * Connection edge whose node, a SoldeDorNode, may be null.
 */
package app.betting.graphql

data class Edge4(
  val __typename: String,
  val node: SoldeDorNode?
) {
  override fun toString(): String = "Edge(__typename=$__typename, node=$node)"
}
