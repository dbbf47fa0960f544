/*
 * Reports the errors for one selection group in a coupon response: an optional group index, the
 * type name and a list of SelectionGroupError4 errors. Equality and hashing cover all three
 * fields.
 */
package app.betting.graphql

import app.compose.helpers.ComposeHelpers as ComposeUtils

class SelectionGroupError3(
  val __typename: String,
  val selectionGroupIndex: Int?,
  val selectionGroupErrors: List<SelectionGroupError4>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is SelectionGroupError3) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(selectionGroupIndex == (other.selectionGroupIndex))) {
        return false
      }
      if (!(this.selectionGroupErrors == (other.selectionGroupErrors))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    // A null index adds 0, the same as index 0 since an Int's hash is its value, so the two
    // collide in hashing while equals still tells them apart.
    return ((31 * __typename.hashCode() + (selectionGroupIndex?.hashCode() ?: 0)) * 31
    + selectionGroupErrors.hashCode())
  }

  /**
   * Labels the dump SelectionGroupError4 and passes the error list and the closing parenthesis to
   * ComposeUtils.appendList.
   */
  override fun toString(): String {
    return ComposeUtils.appendList(StringBuilder().append("SelectionGroupError4(__typename=")
      .append(__typename)
      .append(", selectionGroupIndex=")
      .append(selectionGroupIndex)
      .append(", selectionGroupErrors="), selectionGroupErrors, ')')
  }
}
