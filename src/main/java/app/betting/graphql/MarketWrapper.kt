/*
 * Pairs a type name with a market fragment, so equality and hashing cover both fields.
 */
package app.betting.graphql

import app.matchday.graphql.MarketFragment

public data class MarketWrapper(
  public val __typename: String,
  public val marketFragment: MarketFragment,
) {
  public override fun toString(): String =
      "Market(__typename=${__typename}, marketFragment=${marketFragment})"
}
