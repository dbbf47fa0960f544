/*
 * Holds a group's GraphQL type name and optional path, with value equality and a hash where a null
 * path counts as 0. The dump is labelled Group, and the path is appended through a shared string
 * helper.
 */
package app.betting.graphql

import app.compose.helpers.ComposeHelpers as ComposeUtils

class Group2(
  val __typename: String,
  val path: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is Group2) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(path == (other.path))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return (31 * this.__typename.hashCode() + (this.path?.hashCode() ?: 0))
  }

  override fun toString(): String {
    return ComposeUtils.appendString(StringBuilder().append("Group(__typename=")
      .append(this.__typename)
      .append(", path="), this.path, ')')
  }
}
