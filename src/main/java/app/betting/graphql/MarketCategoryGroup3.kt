package app.betting.graphql

/**
 * Carries no data beyond typename.
 */
data class MarketCategoryGroup(
  val typename: String
) {
  override fun toString(): String = "MarketCategoryGroup(__typename=$typename)"
}
