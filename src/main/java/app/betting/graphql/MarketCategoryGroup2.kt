/*
 * Wraps a MarketCategoryFragment together with its GraphQL type name. It compares and hashes both
 * by value and prints under the label MarketCategoryGroup.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCategoryFragment

class MarketCategoryGroup2(
  val __typename: String,
  val marketCategoryFragment: MarketCategoryFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is MarketCategoryGroup2) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(marketCategoryFragment == (other.marketCategoryFragment))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * The hash is 31 times the type name's hash plus the fragment's hash, and neither field can be
   * null.
   */
  override fun hashCode(): Int {
    return (31 * this.__typename.hashCode() + this.marketCategoryFragment.hashCode())
  }

  override fun toString(): String {
    return "MarketCategoryGroup(__typename=" + this.__typename + ", marketCategoryFragment=" +
            this.marketCategoryFragment + ")"
  }

}
