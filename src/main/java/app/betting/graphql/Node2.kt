/*
 * Wraps an optional SoldeDorFixtureFragment with its GraphQL type name. It compares the type name
 * first, then the fragment, and prints under the label Node.
 */
package app.betting.graphql

import app.matchday.graphql.SoldeDorFixtureFragment

/**
 * soldeDorFixtureFragment may be null. Two nodes with the same __typename and both fragments null
 * are equal.
 */
class Node2(
  val __typename: String,
  val soldeDorFixtureFragment: SoldeDorFixtureFragment?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is Node2) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(this.soldeDorFixtureFragment == other.soldeDorFixtureFragment)) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * A missing fragment adds 0, so such a node hashes to exactly 31 times its type name's hash.
   */
  override fun hashCode(): Int {
    return (31 * this.__typename.hashCode() + (this.soldeDorFixtureFragment?.hashCode() ?: 0))
  }

  override fun toString(): String {
    return "Node(__typename=" + this.__typename + ", soldeDorFixtureFragment=" + this.soldeDorFixtureFragment + ")"
  }
}
