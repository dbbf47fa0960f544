/*
 * Wraps a MarketFragment together with its GraphQL typename, with value equality on both fields.
 */
package app.matchday.graphql

class Market(
  public val __typename: String,
  public val marketFragment: MarketFragment
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Market) return false
    if (__typename != other.__typename) return false
    if (marketFragment != other.marketFragment) return false
    return true
  }

  /**
   * Example: a typename hash of 2 and a fragment hash of 5 give 31 * 2 + 5 = 67.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + marketFragment.hashCode()
    return result
  }

  public override fun toString(): String =
        "Market(__typename=$__typename, marketFragment=$marketFragment)"
}
