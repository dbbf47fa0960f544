package app.betting.graphql

import app.matchday.graphql.MarketFragment

/**
 * The generated equals still compares both fields, so the custom hashCode stays consistent.
 */
data class Market3(
  val marketFragment: MarketFragment,

  val typename: String
) {
  // Hashing and printing put __typename first, unlike the constructor order.
  override fun hashCode(): Int = typename.hashCode() * 31 + marketFragment.hashCode()

  override fun toString(): String = "Market(__typename=$typename, marketFragment=$marketFragment)"
}
