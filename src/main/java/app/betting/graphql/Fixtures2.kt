/*
 * Holds one fixtures result from GraphQL: a type name, an optional list of edges whose entries may
 * themselves be null, and optional reference data. It compares and hashes by value and also nests
 * a query result type.
 */
package app.betting.graphql

import com.apollographql.apollo.api.Query

class Fixtures2(
  val __typename: String,
  val edges: List<FixtureEdge?>?,
  val refData: RefData?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is Fixtures2) {
      if (!(__typename == (other.__typename))) {
        return false
      }
      if (!(edges == other.edges)) {
        return false
      }
      if (!(this.refData == other.refData)) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * A null edges list or null refData adds 0. Null entries inside the list still count by
   * position: an empty list hashes to 1 and a list holding one null hashes to 31.
   */
  override fun hashCode(): Int {
    return ((31 * this.__typename.hashCode() + (this.edges?.hashCode() ?: 0)) * 31
    + (this.refData?.hashCode() ?: 0))
  }

  /**
   * Labels the dump Fixtures and prints edges and refData through their own toString.
   */
  override fun toString(): String {
    return (("Fixtures(__typename=" + this.__typename + ", " + "edges=" + this.edges + ", "
        + "refData=" + this.refData) + ")")
  }

  /** The data of GetFixturesQuery (Data3.kt is the same class under its file's name). fixtures may be null. */
  data class Data(val fixtures: Fixtures4?) : Query.Data {
    override fun toString(): String = "Data(fixtures=$fixtures)"
  }
}
