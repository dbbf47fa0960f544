/*
 * Pairs a typename with its required market category fragment.
 */
package app.matchday.graphql

data class MarketCategoryGroup(
  val __typename: String,
  val marketCategoryFragment: MarketCategoryFragment,
)
