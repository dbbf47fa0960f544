/*
 * Holds a __typename and an optional GroupTwo, and callers refer to it as GroupRef. equals,
 * hashCode and toString all use both fields, and a null group hashes as 0.
 */
package app.matchday.graphql

data class Child9(
  public val __typename: String,
  public val group: GroupTwo?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Child9) return false
    if (__typename != other.__typename) return false
    if (group != other.group) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (group?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Child1(__typename=${__typename}, group=${group})"
  }
}

/** The name the callers use for Child9. */
typealias GroupRef = Child9
