/*
 * Holds a GraphQL fragment made of an identifier, its typename and two stakes of any type.
 * Equality is by value across all four fields.
 */
package app.matchday.graphql

import graphqlapi.Fragment2

class CouponPbaOptionsFragment(
  public val __typename: String,
  public val id: String,
  public val approvedStake: Any?,
  public val unapprovedStake: Any?
) : Fragment2 {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CouponPbaOptionsFragment) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (approvedStake != other.approvedStake) return false
    if (unapprovedStake != other.unapprovedStake) return false
    return true
  }

  /**
   * Folds the four fields with multiplier 31 and counts a null stake as 0. This keeps hashCode
   * consistent with equals: fragments that are equal always get the same hash.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (approvedStake?.hashCode() ?: 0)
    result = 31 * result + (unapprovedStake?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
        "CouponPbaOptionsFragment(__typename=$__typename, id=$id, approvedStake=$approvedStake, unapprovedStake=$unapprovedStake)"
}
