package app.betting.graphql

import app.matchday.graphql.GroupFragment

/**
 * Pairs a GraphQL type name with a GroupFragment and compares, hashes and prints both by value.
 * Two holders are equal only when both the type name and the fragment's own equals match, and the
 * dump is labelled Group1.
 */
class GroupFragmentHolder(
  val typename: String,
  val groupFragment: GroupFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is GroupFragmentHolder) {
      if (!(this.typename == (other.typename))) {
        return false
      }
      if (!(this.groupFragment == other.groupFragment)) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return (31 * this.typename.hashCode() + this.groupFragment.hashCode())
  }

  override fun toString(): String {
    return "Group1(__typename=" + this.typename + ", groupFragment=" + this.groupFragment + ")"
  }

}
