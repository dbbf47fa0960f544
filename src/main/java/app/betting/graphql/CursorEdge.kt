package app.betting.graphql

data class CursorEdge(
  val typename: String,
  /**
   * Used to indicate a specific element in an edge.
   */
  val cursor: String,
  /**
   * 
   * The element at the end of an edge.
   */
  val node: CouponNode
) {
  /**
   * The label printed is Edge, not CursorEdge, and typename appears as __typename.
   */
  override fun toString(): String = "Edge(__typename=$typename, cursor=$cursor, node=$node)"

  /** [withNode] on this edge, as the coupon history updater calls it. */
  fun withNode(node: CouponNode): CursorEdge = copy(node = node)

  /**
   * withNode uses copy, so typename and cursor are kept and only node changes.
   */
  companion object {
    /**
     * Create a new instance of this data class with different [node]
     */
    @JvmStatic
    fun withNode(cursorEdge: CursorEdge, node: CouponNode): CursorEdge = cursorEdge.copy(node = node)
  }
}
