/*
 * Carries only a __typename, with no other field to compare or print.
 */
package app.betting.graphql

data class MarketCategoryGroup3(
  val __typename: String
) {
  override fun toString(): String = "MarketCategoryGroup(__typename=${__typename})"
}
