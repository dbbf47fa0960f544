/*
 * Pairs a __typename string with its MarketFragment.
 */
package app.matchday.graphql

data class UpdatedMarket(
  val __typename: String,
  val marketFragment: MarketFragment
)
