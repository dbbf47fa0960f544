/*
 * Wraps a CashoutFragment with its __typename, and two instances are equal only when both fields
 * are equal. The hash is 31 times the __typename hash plus the fragment hash.
 */
package app.matchday.graphql

data class Cashout(
  public val __typename: String,
  public val cashoutFragment: CashoutFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Cashout) return false
    if (__typename != other.__typename) return false
    if (cashoutFragment != other.cashoutFragment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + cashoutFragment.hashCode()
    return result
  }

  override fun toString(): String {
    return "Cashout(__typename=${__typename}, cashoutFragment=${cashoutFragment})"
  }
}
