/*
 * Wraps a CouponBettingErrorFragment with its GraphQL type name. It compares the name before the
 * fragment, hashes as 31 times the name's hash plus the fragment's hash, and prints under the
 * label SelectionGroupError5.
 */
package app.betting.graphql

import app.matchday.graphql.CouponBettingErrorFragment

class SelectionGroupErrorFragment(
  val __typename: String,
  val couponBettingErrorFragment: CouponBettingErrorFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is SelectionGroupErrorFragment) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(couponBettingErrorFragment == (other.couponBettingErrorFragment))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return (31 * __typename.hashCode() + couponBettingErrorFragment.hashCode())
  }

  override fun toString(): String {
    return "SelectionGroupError5(__typename=" + __typename + ", " +
            "couponBettingErrorFragment=" + couponBettingErrorFragment + ")"
  }
}
