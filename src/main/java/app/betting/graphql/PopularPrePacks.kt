/*
 * Holds a popular pre-packs result: a type name, an optional list of pre-packs whose entries may
 * be null, and an optional fixtures connection. All three fields are compared and hashed by value.
 */
package app.betting.graphql

class PopularPrePacks(
  val typename: String,
  val prePacks: List<SoldeDor1?>?,
  val fixtures: FixturesConnection?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is PopularPrePacks) {
      if (!(this.typename == (other.typename))) {
        return false
      }
      if (!(this.prePacks == (other.prePacks))) {
        return false
      }
      if (!(this.fixtures == (other.fixtures))) {
        return false
      } else {
        return true
      }
    } else {
      return false
    }
  }

  /**
   * A null prePacks list or null fixtures adds 0. The list's hash depends on element order, as its
   * equality does.
   */
  override fun hashCode(): Int {
    return ((31 * this.typename.hashCode() + (prePacks?.hashCode() ?: 0)) * 31
    + (this.fixtures?.hashCode() ?: 0))
  }

  override fun toString(): String {
    return ((("PopularPrePacks(__typename=" + this.typename + ", " + "prePacks=" + prePacks
        + ", ") + "fixtures=" + this.fixtures) + ")")
  }

}
