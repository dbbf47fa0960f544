package app.betting.graphql

/**
 * node may be null even when the edge exists.
 */
data class NodeEdge3(
  val __typename: String,
  /**
   * 
   * The element at the end of an edge.
   */
  val node: SoldeDorFixtureNode?
) {
  override fun toString(): String = "Edge(__typename=$__typename, node=$node)"
}
