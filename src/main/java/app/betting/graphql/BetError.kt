/*
 * Holds the errors for one bet in a GraphQL response: the bet's position, the type name and a list
 * of nested errors. Instances compare, hash and print by value.
 */
package app.betting.graphql

import app.compose.helpers.ComposeHelpers as ComposeUtils

class BetError(
  val betIndex: Int,
  val __typename: String,
  val betErrors: List<BetError1>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is BetError) {
      if (!(this.__typename == (other.__typename))) {
        return false
      }
      if (!(this.betIndex == (other.betIndex))) {
        return false
      }
      if (!(this.betErrors == (other.betErrors))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * Folds the fields with multiplier 31 in the order __typename, betIndex, betErrors. With
   * type-name hash h, betIndex 2 and an empty list (hash 1), the result is (31*h + 2)*31 + 1,
   * which wraps on Int overflow.
   */
  override fun hashCode(): Int {
    return ((31 * this.__typename.hashCode() + this.betIndex) * 31
    + this.betErrors.hashCode())
  }

  override fun toString(): String {
    return ComposeUtils.appendList(StringBuilder().append("BetError(__typename=")
      .append(this.__typename)
      .append(", betIndex=")
      .append((this.betIndex))
      .append(", betErrors="), this.betErrors, ')')
  }
}
